package net.minecraft;

/** Stand-in for Minecraft's Block. */
public class class_2248 {
    private final class_2680 defaultState = new class_2680(this, 0);

    public class_2680 method_9564() { return defaultState; }

    /** randomTick: a plain block does nothing. */
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
}
