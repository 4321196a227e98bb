/*
 * Checks that soil health and each plot's last crop survive saving the world data and loading a
 * new world with the same key from it.
 */
package com.telmero.trulyvoxarianworld;

import static com.telmero.trulyvoxarianworld.Game.CARROTS;
import static com.telmero.trulyvoxarianworld.Game.WHEAT;
import static com.telmero.trulyvoxarianworld.Game.pos;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_26;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

/** Soil health and last crops are saved with the world. */
class SavedDataTest {
    @Test
    void plotsComeBackAfterSaveAndReloadAndRotationStillCounts() {
        Game game = new Game();
        // Far negative and far positive coordinates, so both extremes have to round-trip through
        // the saved data.
        class_2338 negative = pos(-5, -60, -3_000_000), positive = pos(3_000_000, 300, 7);
        game.plot(negative, WHEAT, 7);
        game.harvest(negative);
        game.plot(positive, WHEAT, 3);
        game.harvest(positive);
        // Saves the data before a new world is built over the same savedData map.
        game.world.method_17983().method_125();

        game.world = new class_3218(game.key, new class_26(game.savedData));
        game.player = new class_3222(game.world);
        assertEquals(92, game.health(negative));
        assertEquals(96, game.health(positive));
        game.plot(negative, CARROTS, 7);
        game.harvest(negative);
        // 89 means wheat was still remembered as the last crop, which earns the +5 for switching
        // to carrots.
        assertEquals(92 - 8 + 5, game.health(negative));
    }
}
