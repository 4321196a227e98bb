package com.telmero.trulyvoxarianworld;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1794;
import net.minecraft.class_1937;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

/**
 * Inspects farmland soil health when a player right-clicks it with a hoe.
 *
 * Registered on UseBlockCallback. When a hoe in the main hand is used on
 * farmland, the soil report is shown and the interaction is consumed (SUCCESS)
 * without modifying the block.
 *
 * Sneaking falls through to the default hoe behaviour.
 */
public class HoeInspectHandler {

    public class_1269 onUseBlock(
            class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult) {

        // The cast to class_3218 below relies on this early return. Each early return hands the
        // click back to the default hoe behaviour.
        if (world.method_8608()) return class_1269.field_5811;
        if (hand != class_1268.field_5808) return class_1269.field_5811;
        if (player.method_5715()) return class_1269.field_5811;

        if (!(player.method_5998(hand).method_7909() instanceof class_1794)) return class_1269.field_5811;

        class_2338 pos       = hitResult.method_17777();
        class_2680 state   = world.method_8320(pos);
        if (!(state.method_26204() instanceof class_2344)) return class_1269.field_5811;

        class_3218 serverLevel = (class_3218) world;
        SoilHealthManager mgr   = SoilHealthManager.getOrCreate(serverLevel);

        int     health        = mgr.getHealth(pos);
        boolean hasFlower     = mgr.hasCompanionFlower(serverLevel, pos);

        class_2680 aboveState = world.method_8320(pos.method_10084());
        String growthLabel = "None";
        // An empty block above leaves "None". A crop block shows its registry path, and any
        // other block shows "Unknown".
        if (aboveState.method_26204() instanceof class_2302) {
            String blockName = class_7923.field_41175
                    .method_10221(aboveState.method_26204()).method_12832();
            growthLabel = capitalize(blockName.replace('_', ' '));
        } else if (!aboveState.method_26215()) {
            growthLabel = "Unknown";
        }

        // Health bar (green → yellow → red)
        int filled = health / 10;
        // setHealth keeps health in [0, 100], so filled runs from 0 to 10 and empty is never
        // negative. For example, 47 gives 4 full segments and 6 empty ones.
        int empty  = 10 - filled;
        StringBuilder bar = new StringBuilder();
        // Green is written first. At 25 or less, or 50 or less, a red or yellow code follows it
        // and takes over.
        bar.append("§a");
        if (health <= LivingWorldConfig.LOW_PENALTY_THRESHOLD)         bar.append("§c");
        else if (health <= LivingWorldConfig.MEDIUM_PENALTY_THRESHOLD) bar.append("§e");
        for (int i = 0; i < filled; i++) bar.append('█');
        bar.append("§7");
        for (int i = 0; i < empty; i++)  bar.append('░');

        String flowerStatus = hasFlower ? "§a✔ Boosting regen" : "§7✘ None nearby";

        String message = String.format(
                "§f[Soil] %s §f%d%% §7| Flowers: %s §7| Growth: §f%s",
                bar, health, flowerStatus, growthLabel);

        if (player instanceof class_3222 sp) {
            sp.method_7353(class_2561.method_43470(message), true);
        }

        // This is returned even when no message could be sent, so any hoe use on farmland is
        // consumed.
        return class_1269.field_5812; // consume the interaction
    }

    /**
     * Null or empty input comes back unchanged. Only the first letter is raised, so "foo bar"
     * becomes "Foo bar".
     */
    private static String capitalize(String s) {
        if (s == null || s.isEmpty()) return s;
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
