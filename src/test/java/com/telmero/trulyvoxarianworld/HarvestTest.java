/*
 * Checks what breaking a crop costs the farmland below it. The tests cover the base cost by crop
 * age, the extra for nearby crops of the same kind, the bonus for rotating crops, and the clamp at
 * zero.
 */
package com.telmero.trulyvoxarianworld;

import static com.telmero.trulyvoxarianworld.Game.CARROTS;
import static com.telmero.trulyvoxarianworld.Game.WHEAT;
import static com.telmero.trulyvoxarianworld.Game.pos;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import org.junit.jupiter.api.Test;

/** Breaking a crop charges the farmland under it. */
class HarvestTest {
    final Game game = new Game();
    final class_2338 farm = pos(0, 64, 0);

    @Test
    void harvestingAMatureCropCostsItsPlot8() {
        game.plot(farm, WHEAT, 7);
        game.harvest(farm);
        assertEquals(92, game.health(farm));
        assertTrue(game.world.method_8320(farm.method_10084()).method_26215());
    }

    @Test
    void immatureCropsCost4AndCropsOffFarmlandNothing() {
        game.plot(farm, WHEAT, 6);
        game.harvest(farm);
        // Age 6 is not mature, so the cost is 4.
        assertEquals(96, game.health(farm));

        class_2338 dirt = pos(50, 64, 0);
        game.set(dirt, class_2246.field_10566.method_9564());
        game.set(dirt.method_10084(), WHEAT.method_9828(7));
        game.harvest(dirt);
        // Off farmland nothing is charged, and a position that was never touched reads 100.
        assertEquals(100, game.health(dirt));
    }

    @Test
    void fourOtherSameCropsInTheElevenByThreeBoxCost4More() {
        // The three wheat crops at (-5,-1,-5), (1,0,0) and (0,1,5) from the harvested crop all lie
        // in the box of 5 blocks across and 1 up or down, so the fourth crop decides. At (6,0,0)
        // it is outside and the result is 92. At (5,1,-5) it is inside, so 8 + 4 leaves 88.
        // Carrots inside the box do not count.
        assertEquals(92, harvestAmong(WHEAT, 6, 0, 0));
        assertEquals(88, harvestAmong(WHEAT, 5, 1, -5));
        assertEquals(92, harvestAmong(CARROTS, 5, 0, 0));
    }

    @Test
    void aDifferentCropThanLastTimeGivesFiveBackAfterTheCostIsClamped() {
        harvest(WHEAT);
        harvest(CARROTS);
        // Wheat then carrots gives 100 - 8 = 92, then 92 - 8 + 5 = 89. Carrots again earn no
        // bonus, leaving 81.
        assertEquals(100 - 8 - 8 + 5, game.health(farm));
        harvest(CARROTS);
        assertEquals(81, game.health(farm));
        game.soil().setHealth(farm, 5);
        harvest(WHEAT);
        // At 5, wheat after carrots gives 5: the cost is clamped to 0 and then the 5 is added.
        // Adding the bonus first would give 2.
        assertEquals(5, game.health(farm));
    }

    private void harvest(class_2302 crop) {
        game.plot(farm, crop, 7);
        game.harvest(farm);
    }

    /** Harvests mature wheat among three other wheat crops in the box and a fourth crop at x, y, z from it. */
    private int harvestAmong(class_2302 fourth, int x, int y, int z) {
        Game fresh = new Game();
        class_2338 crop = farm.method_10084();
        fresh.plot(farm, WHEAT, 7);
        fresh.set(crop.method_10069(-5, -1, -5), WHEAT.method_9828(0));
        fresh.set(crop.method_10069(1, 0, 0), WHEAT.method_9828(0));
        fresh.set(crop.method_10069(0, 1, 5), WHEAT.method_9828(0));
        fresh.set(crop.method_10069(x, y, z), fourth.method_9828(0));
        fresh.harvest(farm);
        return fresh.health(farm);
    }
}
