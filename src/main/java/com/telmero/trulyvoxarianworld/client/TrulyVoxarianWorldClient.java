/*
 * Client-side entry point whose initializer registers nothing, so the client adds no setup of its
 * own.
 */
package com.telmero.trulyvoxarianworld.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Fabric strips this class from dedicated-server environments.
 */
@Environment(EnvType.CLIENT)
public class TrulyVoxarianWorldClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
