package com.telmero.trulyvoxarianworld;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.*;

/** Test helper: a server world of a dimension of its own, a player in it, and the game's flow. */
class Game {
    static final class_2302 WHEAT = (class_2302) class_2246.field_10293;
    static final class_2302 CARROTS = (class_2302) class_2246.field_10609;
    private static int dimensions;

    final Map<String, class_2487> savedData = new HashMap<>();
    final class_5321<class_1937> key = new class_5321<>(new class_2960("test", "dimension" + dimensions++));
    class_3218 world = new class_3218(key, new class_26(savedData));
    class_3222 player = new class_3222(world);

    static class_2338 pos(int x, int y, int z) { return new class_2338(x, y, z); }

    void set(class_2338 pos, class_2680 state) { world.method_8501(pos, state); }

    /** Farmland at {@code farm}, with the crop of the given age on it, or nothing when crop is null. */
    void plot(class_2338 farm, class_2302 crop, int age) {
        set(farm, class_2246.field_10362.method_9564());
        if (crop != null) set(farm.method_10084(), crop.method_9828(age));
    }

    class_1269 use(class_1792 item, class_1268 hand, class_2338 clicked) {
        class_1799 stack = new class_1799(item);
        player.method_6122(hand, stack);
        return player.field_13974.method_14262(player, player.method_37908(), stack, hand, new class_3965(clicked));
    }

    List<String> messages() { return player.messages; }

    void harvest(class_2338 farm) { player.field_13974.method_14266(farm.method_10084()); }

    SoilHealthManager soil() { return SoilHealthManager.getOrCreate(world); }

    int health(class_2338 farm) { return soil().getHealth(farm); }

    void tick() { world.method_18765(() -> true); }
}
