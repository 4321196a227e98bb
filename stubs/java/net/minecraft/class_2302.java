package net.minecraft;

/** Stand-in for Minecraft's CropBlock: every random tick grows it one age until it is mature. */
public class class_2302 extends class_2248 {
    public int method_9827() { return 7; }

    public boolean method_9825(class_2680 state) { return state.age >= method_9827(); }

    public class_2680 method_9828(int age) { return new class_2680(this, age); }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (!method_9825(state)) world.method_8501(pos, method_9828(state.age + 1));
    }
}
