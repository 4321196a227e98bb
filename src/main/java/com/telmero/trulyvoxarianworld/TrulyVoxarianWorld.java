package com.telmero.trulyvoxarianworld;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TrulyVoxarianWorld — Dynamic Eco-system & Living World Mod
 *
 *  Farm Health Tracker
 *     Each farmland block has a hidden 0–100 health score stored in saved data.
 *     Harvesting costs health, monoculture costs extra and crop rotation
 *     recovers some of it. Fallow plots regenerate once per day, faster
 *     with companion flowers nearby.
 *
 * The Soil Checker item (or a hoe) lets players inspect farm health and
 * companion-flower status with a single right-click on a farmland block.
 */
public class TrulyVoxarianWorld implements ModInitializer {

    /**
     * This also serves as the item's registry namespace, so the Soil Checker is registered as
     * "trulyvoxarianworld:soil_checker".
     */
    public static final String MOD_ID = "trulyvoxarianworld";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /** Singleton item instance — registered and added to the creative tab. */
    public static final SoilCheckerItem SOIL_CHECKER = new SoilCheckerItem(new class_1792.class_1793().method_7889(1));

    /**
     * One instance serves every dimension, and it keeps its own per-dimension state.
     */
    private final WorldTickHandler worldTickHandler = new WorldTickHandler();
    private final HoeInspectHandler hoeInspectHandler = new HoeInspectHandler();

    @Override
    public void onInitialize() {
        LOGGER.info("[TrulyVoxarianWorld] Initializing eco-system dynamics...");

        // Register Soil Checker item
        class_2378.method_10230(
                class_7923.field_41178,
                new class_2960(MOD_ID, "soil_checker"),
                SOIL_CHECKER);

        // Add Soil Checker to its creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
                .register(entries -> entries.method_45421(SOIL_CHECKER));

        // Register the world-tick processor (farm regen)
        ServerTickEvents.END_WORLD_TICK.register(worldTickHandler::onWorldTick);
        ServerLifecycleEvents.SERVER_STOPPED.register(worldTickHandler::onServerStopped);

        // Right-click farmland with a hoe → inspect soil health
        UseBlockCallback.EVENT.register(hoeInspectHandler::onUseBlock);

        // After a block is broken, charge soil health for harvested crops
        PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, blockEntity) -> {
            // The cast to class_3218 below relies on this return.
            if (level.method_8608()) return;

            // Check if the broken block was a crop
            if (state.method_26204() instanceof class_2302 cropBlock) {
                // Only a crop sitting directly on farmland costs soil health; crops on other
                // blocks are ignored.
                class_2338 farmPos = pos.method_10074();
                class_2680 farmState = level.method_8320(farmPos);

                if (!(farmState.method_26204() instanceof class_2344)) {
                    return; // early exit if farmland wasn't beneath it
                }

                class_3218 serverLevel = (class_3218) level;
                SoilHealthManager mgr = SoilHealthManager.getOrCreate(serverLevel);

                // Maturity and crop type are taken from the state passed with the event, not read
                // from the world at pos.
                mgr.onCropHarvested(serverLevel, farmPos, state, cropBlock);

                String cropName = class_7923.field_41175.method_10221(cropBlock).method_12832();
                // The health logged already includes both the harvest cost and any rotation bonus.
                LOGGER.debug("[TrulyVoxarianWorld] {} harvested at {}, soil now {}%", cropName, farmPos,
                        mgr.getHealth(farmPos));
            }
        });

        LOGGER.info("[TrulyVoxarianWorld] Eco-system dynamics active. Farm wisely!");
    }
}
