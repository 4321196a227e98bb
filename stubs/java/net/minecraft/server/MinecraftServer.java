package net.minecraft.server;

/** Stand-in for Minecraft's MinecraftServer: only the type that SERVER_STOPPED hands its listeners. */
public class MinecraftServer {
}
