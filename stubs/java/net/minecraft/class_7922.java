package net.minecraft;

/** Stand-in for Minecraft's DefaultedRegistry, the type of the block and item registries. */
public interface class_7922<T> extends class_2378<T> {}
