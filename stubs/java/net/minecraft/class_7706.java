package net.minecraft;

/** Stand-in for Minecraft's ItemGroups. */
public class class_7706 {
    /** The Tools &amp; Utilities tab's key. */
    public static final class_5321<class_1761> field_41060 = new class_5321<>(new class_2960("minecraft", "tools_and_utilities"));
}
