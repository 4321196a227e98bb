package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Minecraft's TagKey, holding its entries in place of a data pack. */
public class class_6862<T> {
    final Set<T> values = new HashSet<>();
}
