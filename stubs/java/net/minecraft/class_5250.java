package net.minecraft;

/** Stand-in for Minecraft's MutableText, which Text.literal returns. */
public interface class_5250 extends class_2561 {}
