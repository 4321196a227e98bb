/*
 * Checks the daily soil regeneration run by the server world tick: each test lays and damages
 * plots through Game, calls tick, and reads health back. Together they fix when a day counts as
 * new, how flowers, a crop on the plot or lost farmland change the gain, the batch size of 64, and
 * that each dimension keeps its own day.
 */
package com.telmero.trulyvoxarianworld;

import static com.telmero.trulyvoxarianworld.Game.CARROTS;
import static com.telmero.trulyvoxarianworld.Game.WHEAT;
import static com.telmero.trulyvoxarianworld.Game.pos;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** Once a day the world tick regenerates damaged plots. */
class DailyRegenTest {
    final Game game = new Game();
    final class_2338 farm = pos(0, 64, 0);

    @Test
    void eachNewDayAFallowPlotGainsOne() {
        game.plot(farm, WHEAT, 7);
        game.harvest(farm);
        // The mature harvest leaves 92, and the first tick of a fresh dimension already counts as
        // a new day, giving 93.
        game.tick();
        assertEquals(93, game.health(farm));
        // From this clock value the next tick is expected to stay in the same day and the one
        // after to start the next.
        game.world.method_29199(23998);
        game.tick();
        assertEquals(93, game.health(farm));
        game.tick();
        assertEquals(94, game.health(farm));
    }

    @Test
    void flowersCropsAndLostFarmlandChangeTheRegen() {
        class_2338 flowered = pos(20, 64, 0), planted = pos(40, 64, 0), healed = pos(60, 64, 0);
        game.plot(flowered, null, 0);
        game.set(flowered.method_10069(-3, 2, 3), class_2246.field_10182.method_9564());
        game.soil().setHealth(flowered, 50);
        game.plot(planted, CARROTS, 0);
        game.soil().setHealth(planted, 50);
        game.plot(healed, null, 0);
        game.soil().setHealth(healed, 99);
        game.plot(farm, WHEAT, 7);
        game.harvest(farm);
        game.set(farm, class_2246.field_10566.method_9564());

        game.tick();
        // That is three above 50 beside the flower, while the plot with carrots on it gains
        // nothing and 99 clamps at 100.
        assertEquals(53, game.health(flowered));
        assertEquals(50, game.health(planted));
        assertEquals(100, game.health(healed));
        // The healed plot and the farm turned to dirt have left the list. The carrot harvest after
        // this costs a plain 8 with no switch bonus, so the farm's last crop was forgotten too.
        assertEquals(2, game.soil().getDamagedPositions().length);
        game.plot(farm, CARROTS, 7);
        game.harvest(farm);
        assertEquals(92, game.health(farm));
    }

    @Test
    void plotsAreVisitedInBatchesOf64AndEachDimensionKeepsItsOwnDay() {
        for (int x = 0; x < 100; x++) {
            game.plot(pos(x, 64, 0), null, 0);
            game.soil().setHealth(pos(x, 64, 0), 50);
        }
        game.tick();
        Game other = new Game();
        other.plot(farm, null, 0);
        other.soil().setHealth(farm, 50);
        other.tick();
        assertEquals(51, other.health(farm));
        // All 100 plots stay damaged, so this counts the plots raised off 50. One tick reaches 64,
        // and the second tick, in the same day, reaches the other 36 even though another dimension
        // ticked in between.
        assertEquals(64, game.soil().getDamagedPositions().length - count50(game));
        game.tick();
        assertEquals(0, count50(game));
    }

    @Test
    void aWorldLoadedAfterTheServerStopsHasItsOwnDay() {
        game.tick();
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(new MinecraftServer());
        game.world = new class_3218(game.key, new class_26(new HashMap<>()));
        game.plot(farm, null, 0);
        game.soil().setHealth(farm, 50);
        // The stop event lets the same key count a new day again, so 50 becomes 51.
        game.tick();
        assertEquals(51, game.health(farm));
    }

    private static int count50(Game game) {
        int count = 0;
        for (int x = 0; x < 100; x++) if (game.health(pos(x, 64, 0)) == 50) count++;
        return count;
    }
}
