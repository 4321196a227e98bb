package net.minecraft;

/** Stand-in for Minecraft's FarmlandBlock. */
public class class_2344 extends class_2248 {}
