package net.minecraft;

/** Stand-in for Minecraft's Items: the one item the host hands out. */
public class class_1802 {
    public static final class_1792 field_8609 = class_2378.method_10230(class_7923.field_41178,
            new class_2960("minecraft", "iron_hoe"), new class_1794(new class_1792.class_1793().method_7889(1)));
}
