/*
 * Checks the mod's registration at startup. The Soil Checker must be found in the item registry
 * under trulyvoxarianworld:soil_checker as the same object, method_7882 must give 1 for it, and
 * firing the tools tab's modify-entries event must add exactly that item.
 */
package com.telmero.trulyvoxarianworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void soilCheckerIsRegisteredAndListedInTheToolsTab() {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960("trulyvoxarianworld", "soil_checker"));
        assertSame(TrulyVoxarianWorld.SOIL_CHECKER, item);
        assertEquals(1, item.method_7882());

        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        assertEquals(List.of(item), tools.added);
    }
}
