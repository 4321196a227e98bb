package com.telmero.trulyvoxarianworld;

import net.fabricmc.loader.Loader;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Boots the Fabric Loader stand-in before test discovery loads any Minecraft class. */
public class BootListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        Loader.boot();
    }
}
