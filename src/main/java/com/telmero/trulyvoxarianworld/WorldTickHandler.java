package com.telmero.trulyvoxarianworld;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

/**
 * Runs at the end of every world tick.
 *
 * Natural daily regen — once per MC day, all tracked farm plots are processed
 * in batches of {@link LivingWorldConfig#POSITIONS_PER_TICK}. Plots that are no
 * longer farmland are forgotten; fallow plots regenerate health.
 */
public class WorldTickHandler {

    // Last processed MC day per dimension (prevents duplicate daily ticks)
    private final Map<class_2960, LevelRegenState> stateByLevel = new HashMap<>();

    public void onWorldTick(class_3218 level) {
        // ---- Farm daily regen ------------------------------------
        class_2960 dimId = level.method_27983().method_29177();
        // Each dimension ID gets its own day counter and batch, so levels never share progress.
        LevelRegenState regenState = stateByLevel.computeIfAbsent(dimId,
                k -> new LevelRegenState());

        // The time of day is divided by 24000, so 47999 falls on day 1 and 48000 on day
        // 2.
        long currentDay = level.method_8532() / 24000L;
        // A new day does not start while a batch is pending. Because lastProcessedDay still holds
        // the old day, that day is picked up once the batch ends.
        if (currentDay != regenState.lastProcessedDay && regenState.pendingPositions == null) {
            regenState.lastProcessedDay = currentDay;
            SoilHealthManager mgr = SoilHealthManager.getOrCreate(level);
            Long[] positions = mgr.getDamagedPositions();
            // lastProcessedDay is already updated at this point, so an empty map is not rechecked
            // until the next day.
            if (positions.length == 0) return;
            regenState.pendingPositions = positions;
            regenState.cursor = 0;
        }

        if (regenState.pendingPositions != null) {
            SoilHealthManager mgr = SoilHealthManager.getOrCreate(level);
            // For 150 positions, the batch covers 0–63, 64–127, then 128–149 over three ticks.
            int end = Math.min(
                    regenState.cursor + LivingWorldConfig.POSITIONS_PER_TICK,
                    regenState.pendingPositions.length);

            for (int i = regenState.cursor; i < end; i++) {
                class_2338 pos = class_2338.method_10092(regenState.pendingPositions[i]);
                class_2680 state = level.method_8320(pos);
                // Positions that are no longer farmland lose both their health and their
                // last-crop record.
                if (!(state.method_26204() instanceof class_2344)) {
                    mgr.clearRecord(pos);
                    continue;
                }
                class_2680 aboveState = level.method_8320(pos.method_10084());
                // Only plots with air above them regenerate; a plot with anything on it
                // gets no regen.
                if (aboveState.method_26215()) {
                    mgr.dailyRegenTick(level, pos);
                }
            }
            regenState.cursor = end;
            if (regenState.cursor >= regenState.pendingPositions.length) {
                regenState.pendingPositions = null;
                regenState.cursor = 0;
            }
        }
    }

    /** A stopped server's days and batches belong to its worlds alone; the next one starts anew. */
    public void onServerStopped(MinecraftServer server) {
        stateByLevel.clear();
    }

    // =========================================================================
    // Per-dimension mutable state (not persisted — resets on server restart)
    // =========================================================================

    private static class LevelRegenState {
        /**
         * Starting at -1 makes the first tick in each dimension begin a batch. Since this state is
         * not saved, the current day is processed again after a restart.
         */
        long lastProcessedDay = -1L;
        Long[] pendingPositions = null;
        int cursor = 0;
    }
}
