package com.telmero.trulyvoxarianworld;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

/**
 * Dynamic Soil Checker — a utility item that shows plot fertility and regen stats.
 *
 * Usage: Right-click a farmland plot or the crop growing on it.
 * The message shows a colour-coded health bar, companion flower status
 * and the crop currently growing on the plot.
 */
public class SoilCheckerItem extends class_1792 {

    public SoilCheckerItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // The client returns SUCCESS without inspecting anything. The cast to class_3218 further
        // down relies on this return.
        if (world.method_8608()) {
            return class_1269.field_5812;
        }

        // Determine which position is farmland (either clicked block or block below)
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);

        // If player clicked on a crop, the farmland is one step down
        if (state.method_26204() instanceof class_2302) {
            // Only one step down is checked. If the block under a crop is not farmland, the miss
            // message is shown instead.
            pos = pos.method_10074();
            state = world.method_8320(pos);
        }

        if (!(state.method_26204() instanceof class_2344)) {
            // Show a message if not looking at farmland
            if (context.method_8036() instanceof class_3222 sp) {
                sp.method_7353(
                        class_2561.method_43470("§7[Soil] §cNot farmland — point at tilled soil to inspect."),
                        true);
            }
            // The message is still sent, but PASS lets the use fall through.
            return class_1269.field_5811;
        }

        class_3218 serverLevel = (class_3218) world;
        SoilHealthManager mgr   = SoilHealthManager.getOrCreate(serverLevel);

        // A plot that was never damaged reads 100, because only values below the maximum are
        // stored.
        int    health        = mgr.getHealth(pos);
        boolean hasFlower    = mgr.hasCompanionFlower(serverLevel, pos);

        // What is currently growing on this plot?
        class_2680 aboveState = world.method_8320(pos.method_10084());
        String growthLabel = "None";
        if (aboveState.method_26204() instanceof class_2302) {
            String blockName = class_7923.field_41175
                    .method_10221(aboveState.method_26204()).method_12832();
            growthLabel = capitalize(blockName.replace('_', ' '));
        } else if (!aboveState.method_26215()) {
            growthLabel = "Unknown";
        }

        // Health bar  (10 segments, coloured by health level)
        int filled = health / 10;
        // The division rounds down, so 73 gives 7 coloured and 3 grey segments, and 100 fills all
        // 10.
        int empty  = 10 - filled;
        StringBuilder bar = new StringBuilder();
        // Both bounds are inclusive: 0–25 shows red, 26–50 yellow, and 51–100 green.
        if      (health <= LivingWorldConfig.LOW_PENALTY_THRESHOLD) bar.append("§c");   // red
        else if (health <= LivingWorldConfig.MEDIUM_PENALTY_THRESHOLD) bar.append("§e");   // yellow
        else                   bar.append("§a");   // green
        for (int i = 0; i < filled; i++) bar.append('█');
        bar.append("§7");
        for (int i = 0; i < empty; i++)  bar.append('░');

        String flowerStatus = hasFlower ? "§a✔ Boosting regen" : "§7✘ None nearby";

        // Assemble message
        String message = String.format(
                "§f[Soil] %s §f%d%% §7| Flowers: %s §7| Growth: §f%s",
                bar, health, flowerStatus, growthLabel);

        // Players other than server players get no message, but the use is still reported as
        // SUCCESS.
        if (context.method_8036() instanceof class_3222 sp) {
            sp.method_7353(class_2561.method_43470(message), true);
        }

        return class_1269.field_5812;
    }

    /**
     * Null or empty input comes back unchanged. Only the first character is raised, so "foo bar"
     * becomes "Foo bar".
     */
    private static String capitalize(String s) {
        if (s == null || s.isEmpty()) return s;
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
