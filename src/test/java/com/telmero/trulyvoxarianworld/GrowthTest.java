/*
 * Measures the crop mixin by random-ticking a wheat crop at age 6 on farmland of a set health and
 * counting how often it matures. One seed is used, so every health level sees the same random
 * sequence.
 */
package com.telmero.trulyvoxarianworld;

import static com.telmero.trulyvoxarianworld.Game.WHEAT;
import static com.telmero.trulyvoxarianworld.Game.pos;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_5819;
import org.junit.jupiter.api.Test;

/** The crop mixin: poor soil skips random ticks. */
class GrowthTest {
    final Game game = new Game();
    final class_2338 farm = pos(0, 64, 0);

    @Test
    void cropsOnPoorSoilGrowLessOftenUnderTheSameRandomTicks() {
        int poor = grown(20), healthy = grown(100);
        assertEquals(200, healthy);
        assertTrue(poor > 5 && poor < 40, "grew " + poor);
    }

    @Test
    void growthBandsFollowSoilHealthOnFarmlandOnly() {
        // Each row is a health, then the lowest and highest count of the 200 ticks that may mature
        // the crop: 25 grows rarely, 26 to 50 roughly half the time, and 51 every time.
        int[][] bands = {{25, 5, 40}, {26, 70, 130}, {50, 70, 130}, {51, 200, 200}};
        for (int[] band : bands) {
            int grown = grown(band[0]);
            assertTrue(grown >= band[1] && grown <= band[2], band[0] + "% grew " + grown);
        }
        // With dirt under the crop, all 200 ticks mature it even at health 10, so health only
        // counts on farmland.
        game.set(farm, class_2246.field_10566.method_9564());
        assertEquals(200, grown(10));
    }

    /** Random-ticks a wheat crop at age 6 200 times, seeded alike; counts the ticks that made it mature. */
    private int grown(int health) {
        // Farmland is laid only where the spot is air, which keeps any block the test put there,
        // such as the dirt.
        if (game.world.method_8320(farm).method_26215()) game.plot(farm, null, 0);
        game.soil().setHealth(farm, health);
        class_5819 random = class_5819.method_43049(7);
        int grown = 0;
        for (int i = 0; i < 200; i++) {
            // The crop is reset to age 6 on each pass, so every random tick is a single trial.
            game.set(farm.method_10084(), WHEAT.method_9828(6));
            game.world.method_8320(farm.method_10084()).method_26199(game.world, farm.method_10084(), random);
            if (WHEAT.method_9825(game.world.method_8320(farm.method_10084()))) grown++;
        }
        return grown;
    }
}
