package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for Minecraft's PlayerEntity: a world, two hands and a sneaking flag. */
public class class_1657 {
    private final class_1937 world;
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private boolean sneaking;

    public class_1657(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() { return world; }

    public boolean method_5715() { return sneaking; }

    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }

    public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); }

    public void method_6122(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }

    /** sendMessage: only a server player has a client to show it to. */
    public void method_7353(class_2561 message, boolean actionBar) {}
}
