package net.minecraft;

/** Stand-in for Minecraft's Blocks: the blocks the host lays, registered under minecraft ids. */
public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248());
    public static final class_2248 field_10566 = register("dirt", new class_2248());
    public static final class_2344 field_10362 = register("farmland", new class_2344());
    public static final class_2302 field_10293 = register("wheat", new class_2302());
    public static final class_2302 field_10609 = register("carrots", new class_2302());
    public static final class_2248 field_10182 = register("dandelion", new class_2248());

    static {
        // Set in code here; in Minecraft the FLOWERS tag is filled from data pack tag files.
        class_3481.field_20339.values.add(field_10182);
    }

    private static <T extends class_2248> T register(String path, T block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", path), block);
    }
}
