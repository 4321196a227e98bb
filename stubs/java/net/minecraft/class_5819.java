package net.minecraft;

/** Stand-in for Minecraft's Random. */
public interface class_5819 {
    /**
     * Only nextDouble exists here, while Minecraft's Random also declares nextInt, nextFloat,
     * nextBoolean and others.
     */
    double method_43058();

    static class_5819 method_43049(long seed) {
        java.util.Random random = new java.util.Random(seed);
        return random::nextDouble;
    }
}
