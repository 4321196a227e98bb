/*
 * Exercises the soil report that the Soil Checker and the hoe give on a right click, read back
 * from the player's chat messages. The tests cover the bar and its colour code by health, the
 * flower and growth labels, which clicks are claimed or passed as field_5811 (PASS), and that a
 * client world sends nothing.
 */
package com.telmero.trulyvoxarianworld;

import static com.telmero.trulyvoxarianworld.Game.pos;
import static com.telmero.trulyvoxarianworld.TrulyVoxarianWorld.SOIL_CHECKER;
import static net.minecraft.class_1268.field_5808;
import static net.minecraft.class_1268.field_5810;
import static net.minecraft.class_1269.field_5811;
import static net.minecraft.class_1269.field_5812;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The Soil Checker and the hoe: the soil report on a right click. */
class InspectTest {
    /**
     * This is the report expected at 47%: 4 of 10 cells filled (health divided by 10, rounded
     * down), no flower near, and wheat growing.
     */
    static final String REPORT_47 = "§f[Soil] §e████§7░░░░░░ §f47% §7| Flowers: §7✘ None nearby §7| Growth: §fWheat";
    final Game game = new Game();
    final class_2338 farm = pos(0, 64, 0);

    @Test
    void soilCheckerReportsThePlotFromItsFarmlandOrItsCrop() {
        game.plot(farm, Game.WHEAT, 3);
        game.soil().setHealth(farm, 47);
        assertEquals(field_5812, game.use(SOIL_CHECKER, field_5808, farm));
        // Clicking the crop above the farmland reports the same plot.
        assertEquals(field_5812, game.use(SOIL_CHECKER, field_5808, farm.method_10084()));
        assertEquals(List.of(REPORT_47, REPORT_47), game.messages());
    }

    @Test
    void soilCheckerColoursTheBarByHealthAndLabelsFlowersAndGrowth() {
        game.plot(farm, null, 0);
        // Each row is a health, then the bar expected for it. Cells are health / 10 rounded down,
        // so 25 and 26 both give 2 and 50 and 51 both give 5. The colour code switches at 26 and
        // again at 51.
        String[][] bars = {{"25", "§c██§7░░░░░░░░"}, {"26", "§e██§7░░░░░░░░"}, {"50", "§e█████§7░░░░░"},
                {"51", "§a█████§7░░░░░"}, {"100", "§a██████████§7"}};
        for (String[] bar : bars) {
            game.soil().setHealth(farm, Integer.parseInt(bar[0]));
            game.use(SOIL_CHECKER, field_5808, farm);
            assertTrue(last().startsWith("§f[Soil] " + bar[1] + " §f" + bar[0] + "%"), last());
        }
        assertTrue(last().endsWith("Flowers: §7✘ None nearby §7| Growth: §fNone"), last());

        // A flower at (3, 2, -3) counts as nearby, but one at (4, 1, 0) from the carrot plot does
        // not. Dirt on the plot is labelled Unknown, and an empty plot None.
        game.set(farm.method_10069(3, 2, -3), class_2246.field_10182.method_9564());
        game.set(farm.method_10084(), class_2246.field_10566.method_9564());
        game.use(SOIL_CHECKER, field_5808, farm);
        assertTrue(last().endsWith("Flowers: §a✔ Boosting regen §7| Growth: §fUnknown"), last());

        class_2338 far = pos(100, 64, 0);
        game.plot(far, Game.CARROTS, 0);
        game.set(far.method_10069(4, 1, 0), class_2246.field_10182.method_9564());
        game.use(SOIL_CHECKER, field_5808, far);
        assertTrue(last().endsWith("Flowers: §7✘ None nearby §7| Growth: §fCarrots"), last());
    }

    @Test
    void soilCheckerPassesOffFarmlandAndShowsNothingOnTheClient() {
        game.set(farm, class_2246.field_10566.method_9564());
        game.set(farm.method_10084(), Game.WHEAT.method_9828(3));
        // Clicking a crop that stands on dirt passes and tells the player to point at tilled soil.
        assertEquals(field_5811, game.use(SOIL_CHECKER, field_5808, farm.method_10084()));
        assertEquals(List.of("§7[Soil] §cNot farmland — point at tilled soil to inspect."), game.messages());

        // A world made with true is the client case named in the test: the checker still returns
        // field_5812 but adds no message.
        game.player = new class_3222(new class_1937(game.key, true));
        assertEquals(field_5812, game.use(SOIL_CHECKER, field_5808, farm));
        assertEquals(List.of(), game.messages());
    }

    @Test
    void hoeShowsTheReportAndLeavesTheBlock() {
        game.plot(farm, Game.WHEAT, 3);
        game.soil().setHealth(farm, 47);
        class_2680 state = game.world.method_8320(farm);
        // The assertSame below shows that the hoe leaves the farmland state as it was.
        assertEquals(field_5812, game.use(class_1802.field_8609, field_5808, farm));
        // The hoe writes green before the yellow that takes over.
        assertEquals(REPORT_47.replace("§e", "§a§e"), last());
        assertSame(state, game.world.method_8320(farm));
    }

    @Test
    void hoePassesWhenSneakingInTheOffHandWithAnotherItemOffFarmlandOrOnTheClient() {
        game.plot(farm, null, 0);
        game.set(farm.method_10069(1, 0, 0), class_2246.field_10566.method_9564());
        // Each of these clicks passes: off hand, a plain item, a dirt block, sneaking through
        // method_5660(true), and a client world. None of them adds a message.
        assertEquals(field_5811, game.use(class_1802.field_8609, field_5810, farm));
        assertEquals(field_5811, game.use(new class_1792(new class_1792.class_1793()), field_5808, farm));
        assertEquals(field_5811, game.use(class_1802.field_8609, field_5808, farm.method_10069(1, 0, 0)));
        game.player.method_5660(true);
        assertEquals(field_5811, game.use(class_1802.field_8609, field_5808, farm));
        game.player = new class_3222(new class_1937(game.key, true));
        assertEquals(field_5811, game.use(class_1802.field_8609, field_5808, farm));
        assertEquals(List.of(), game.messages());
    }

    private String last() {
        // Returns the newest message, and throws IndexOutOfBoundsException when the player has
        // none.
        return game.messages().get(game.messages().size() - 1);
    }
}
