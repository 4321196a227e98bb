package com.telmero.trulyvoxarianworld;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_18;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_7923;

/**
 * World-level manager for farm-plot soil health.
 *
 * One instance is stored per server level (dimension) and persisted across saves
 * via Minecraft's saved-data API.
 *
 * Spatial keys are compact longs produced by {@link class_2338#method_10063()}.
 */
public class SoilHealthManager extends class_18 {

    /**
     * getOrCreate looks data up under this name. Renaming it means existing saved health is not
     * found, and a fresh, empty manager is created instead.
     */
    private static final String DATA_NAME = "trulyvoxarianworld_soil";

    // -------------------------------------------------------------------------
    // Runtime state  (mirrors what is serialised to NBT)
    // -------------------------------------------------------------------------

    /** Packed position → current health [0, 100]. Only entries < MAX_HEALTH are stored. */
    private final Map<Long, Integer> healthMap = new HashMap<>();

    /** Packed position → registry ID string of the last crop harvested here. */
    private final Map<Long, String> lastCropMap = new HashMap<>();

    // -------------------------------------------------------------------------
    // Persistence
    // -------------------------------------------------------------------------

    /** Called by the saved-data factory to reconstruct from NBT. */
    public static SoilHealthManager load(class_2487 tag) {
        // A missing section leaves its map empty. Keys that do not parse as a long are dropped
        // without notice.
        SoilHealthManager mgr = new SoilHealthManager();
        if (tag.method_10545("SoilHealth")) {
            class_2487 healthTag = tag.method_10562("SoilHealth");
            for (String key : healthTag.method_10541()) {
                try {
                    // Values are taken as stored; setHealth's clamp and its removal of full-health
                    // entries are not applied here.
                    mgr.healthMap.put(Long.parseLong(key), healthTag.method_10550(key));
                } catch (NumberFormatException ignored) {}
            }
        }
        if (tag.method_10545("LastCrop")) {
            class_2487 crops = tag.method_10562("LastCrop");
            for (String key : crops.method_10541()) {
                try {
                    mgr.lastCropMap.put(Long.parseLong(key), crops.method_10558(key));
                } catch (NumberFormatException ignored) {}
            }
        }
        return mgr;
    }

    public static SoilHealthManager getOrCreate(class_3218 level) {
        // Existing data goes through load. When nothing is saved under DATA_NAME, the no-argument
        // constructor supplies an empty manager.
        return level.method_17983().method_17924(
                SoilHealthManager::load,
                SoilHealthManager::new,
                DATA_NAME);
    }

    @Override
    public class_2487 method_75(class_2487 tag) {
        class_2487 healthTag = new class_2487();
        for (Map.Entry<Long, Integer> e : healthMap.entrySet()) {
            healthTag.method_10569(String.valueOf(e.getKey()), e.getValue());
        }
        tag.method_10566("SoilHealth", healthTag);

        class_2487 cropTag = new class_2487();
        for (Map.Entry<Long, String> e : lastCropMap.entrySet()) {
            cropTag.method_10582(String.valueOf(e.getKey()), e.getValue());
        }
        tag.method_10566("LastCrop", cropTag);
        return tag;
    }

    // -------------------------------------------------------------------------
    // Health queries / mutations
    // -------------------------------------------------------------------------

    /** Returns stored health for {@code pos}, defaulting to {@link LivingWorldConfig#MAX_HEALTH}. */
    public int getHealth(class_2338 pos) {
        return healthMap.getOrDefault(pos.method_10063(), LivingWorldConfig.MAX_HEALTH);
    }

    /** Directly sets health (clamped to [MIN_HEALTH, MAX_HEALTH]). Marks data dirty. */
    public void setHealth(class_2338 pos, int value) {
        // For example, 3 - 8 = -5 clamps to 0, and 98 + 5 = 103 clamps to 100.
        int clamped = Math.max(LivingWorldConfig.MIN_HEALTH,
                               Math.min(LivingWorldConfig.MAX_HEALTH, value));
        long key = pos.method_10063();
        // Removing entries at full health keeps healthMap limited to damaged plots.
        // getDamagedPositions relies on this, so a fully healed plot drops out of the daily batch.
        if (clamped >= LivingWorldConfig.MAX_HEALTH) {
            healthMap.remove(key); // No need to store default values
        } else {
            healthMap.put(key, clamped);
        }
        // Dirty is marked on every call, even when the value did not change.
        method_80();
    }

    /** Adjusts health by {@code delta} from the current value. */
    public void adjustHealth(class_2338 pos, int delta) {
        // Untracked positions start from 100, so a negative delta creates an entry and a positive
        // one changes nothing.
        setHealth(pos, getHealth(pos) + delta);
    }

    /** Removes all tracking data for {@code pos} (called when the position is no longer farmland). */
    public void clearRecord(class_2338 pos) {
        // Both maps are cleared, so a later harvest here starts with no rotation history.
        long key = pos.method_10063();
        healthMap.remove(key);
        lastCropMap.remove(key);
        method_80();
    }

    // -------------------------------------------------------------------------
    // Harvest cost + monoculture
    // -------------------------------------------------------------------------

    /**
     * Applies health cost for a harvest event and checks nearby crop diversity.
     * Also handles crop rotation recovery when the player alternates crop types.
     *
     * @param level      the server level (needed to scan neighbours)
     * @param farmPos    position of the farmland block (one below the crop)
     * @param cropState  the crop block state being harvested
     * @param cropBlock  the crop block (for type recognition)
     */
    public void onCropHarvested(class_3218 level, class_2338 farmPos,
                                 class_2680 cropState, class_2302 cropBlock) {
        // Maturity chooses the base cost: 8 for a mature crop, 4 for an immature one.
        boolean mature = cropBlock.method_9825(cropState);
        int cost = mature
                ? LivingWorldConfig.HARVEST_COST
                : LivingWorldConfig.IMMATURE_HARVEST_COST;

        // Resolve the registry ID string for this crop block
        String cropId = class_7923.field_41175
                .method_10221(cropBlock).toString();

        // ---- Monoculture penalty ----------------------------------------
        // Count how many OTHER positions in the surrounding area share the same crop
        int sameCount = 0;
        class_2338 cropPos = farmPos.method_10084();
        // The box runs from (-5, -1, -5) to (5, 1, 5) around the crop, giving 363 positions.
        // Skipping the crop itself leaves 362 block reads per harvest.
        for (class_2338 nearby : class_2338.method_10097(
                cropPos.method_10069(-LivingWorldConfig.MONOCULTURE_RADIUS, -1,
                               -LivingWorldConfig.MONOCULTURE_RADIUS),
                cropPos.method_10069( LivingWorldConfig.MONOCULTURE_RADIUS,  1,
                               LivingWorldConfig.MONOCULTURE_RADIUS))) {
            if (nearby.equals(cropPos)) continue;
            class_2680 neighborState = level.method_8320(nearby);
            if (neighborState.method_26204() instanceof class_2302) {
                String neighborId = class_7923.field_41175
                        .method_10221(neighborState.method_26204()).toString();
                if (neighborId.equals(cropId)) {
                    sameCount++;
                }
            }
        }
        // Four or more matching neighbours add the penalty, so a mature harvest costs 8 + 4 = 12.
        if (sameCount >= LivingWorldConfig.MONOCULTURE_THRESHOLD) {
            cost += LivingWorldConfig.MONOCULTURE_PENALTY;
        }

        // The cost and the rotation bonus are clamped separately. A plot at 5 paying 8 drops to 0
        // and then rises to 5, rather than ending at 2.
        adjustHealth(farmPos, -cost);

        // ---- Crop rotation bonus ----------------------------------------
        long key = farmPos.method_10063();
        String lastCrop = lastCropMap.get(key);
        // There is no bonus on the first recorded harvest or when the same crop is harvested
        // again.
        if (lastCrop != null && !lastCrop.equals(cropId)) {
            adjustHealth(farmPos, LivingWorldConfig.ROTATION_BONUS);
        }
        // The last crop is recorded on every harvest, immature ones included.
        lastCropMap.put(key, cropId);
        method_80();
    }

    // -------------------------------------------------------------------------
    // Daily regen
    // -------------------------------------------------------------------------

    /**
     * Applies natural + companion-flower regen for a fallow plot.
     * Called from {@link WorldTickHandler} once per MC day.
     */
    public void dailyRegenTick(class_3218 level, class_2338 farmPos) {
        // Each call adds 1, or 3 with a flower nearby. The result is still clamped to 100, and the
        // entry is removed once it gets there.
        int regen = LivingWorldConfig.FALLOW_REGEN;
        if (hasCompanionFlower(level, farmPos)) {
            regen += LivingWorldConfig.COMPANION_BONUS;
        }
        adjustHealth(farmPos, regen);
    }

    // -------------------------------------------------------------------------
    // Companion-flower helpers
    // -------------------------------------------------------------------------

    /**
     * Returns {@code true} if any block in the vanilla flowers tag
     * exists within {@link LivingWorldConfig#COMPANION_RADIUS} blocks of {@code center}.
     */
    public boolean hasCompanionFlower(class_3218 level, class_2338 center) {
        int r = LivingWorldConfig.COMPANION_RADIUS;
        // The box spans -3..3 horizontally and -1..+2 vertically around center, giving 7 × 4 × 7 =
        // 196 positions. The scan stops at the first flower found.
        for (class_2338 nearby : class_2338.method_10097(
                center.method_10069(-r, -1, -r),
                center.method_10069( r,  2,  r))) {
            class_2680 state = level.method_8320(nearby);
            // Use vanilla tag "minecraft:flowers" which covers all small/tall vanilla flowers
            if (state.method_26164(class_3481.field_20339)) return true;
        }
        return false;
    }

    // -------------------------------------------------------------------------
    // Accessor for WorldTickHandler (needs iteration)
    // -------------------------------------------------------------------------

    /** Returns a snapshot of all currently tracked positions. */
    public Long[] getDamagedPositions() {
        // Returning an array copy lets WorldTickHandler keep its batch while setHealth and
        // clearRecord remove entries from healthMap.
        return healthMap.keySet().toArray(new Long[0]);
    }
}
