package net.minecraft;

/** Stand-in for Minecraft's BlockState: a block and, for crops, an age. */
public class class_2680 {
    private final class_2248 block;
    final int age;

    class_2680(class_2248 block, int age) {
        this.block = block;
        this.age = age;
    }

    public class_2248 method_26204() { return block; }

    public boolean method_26215() { return block == class_2246.field_10124; }

    /**
     * Reads the tag's own set; Minecraft asks the block's registry entry.
     */
    public boolean method_26164(class_6862<class_2248> tag) { return tag.values.contains(block); }

    public void method_26199(class_3218 world, class_2338 pos, class_5819 random) {
        block.method_9514(this, world, pos, random);
    }
}
