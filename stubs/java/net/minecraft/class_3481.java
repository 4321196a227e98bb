package net.minecraft;

/** Stand-in for Minecraft's BlockTags. */
public class class_3481 {
    /** FLOWERS */
    public static final class_6862<class_2248> field_20339 = new class_6862<>();
}
