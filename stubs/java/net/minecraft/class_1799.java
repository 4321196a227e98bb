package net.minecraft;

/** Stand-in for Minecraft's ItemStack: the item alone. */
public class class_1799 {
    /** EMPTY holds a plain item whose use passes. */
    public static final class_1799 field_8037 = new class_1799(new class_1792(new class_1792.class_1793()));

    private final class_1792 item;

    public class_1799(class_1935 item) {
        this.item = (class_1792) item;
    }

    public class_1792 method_7909() { return item; }
}
