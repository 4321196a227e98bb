package com.telmero.trulyvoxarianworld;

/**
 * Central configuration constants for the Living World eco-system dynamics.
 * All tunable balance values live here so they can be adjusted in one place.
 */
public final class LivingWorldConfig {

    /**
     * This class holds constants only and is never instantiated. Health is clamped to [0, 100],
     * and 100 is the default for any untracked plot. A mature harvest costs 8, or 12 with a
     * monoculture penalty, and a rotation bonus then returns 5. At MONOCULTURE_RADIUS 5 the scan
     * covers 11 × 3 × 11 = 363 blocks. A fallow plot regains 1 per day, or 3 with a flower nearby,
     * so it climbs from 0 to 100 in 100 or 34 days. With 64 positions per tick, 1000 damaged plots
     * take 16 ticks per day.
     */
    private LivingWorldConfig() {}

    // -------------------------------------------------------------------------
    // Soil health range
    // -------------------------------------------------------------------------
    /** Maximum (and default) soil health for a farm plot. */
    public static final int MAX_HEALTH = 100;

    /** Minimum soil health (soil is fully depleted). */
    public static final int MIN_HEALTH = 0;

    // -------------------------------------------------------------------------
    // Harvest costs
    // -------------------------------------------------------------------------
    /** Health cost when a fully-grown crop is harvested. */
    public static final int HARVEST_COST = 8;

    /** Health cost when an immature crop is prematurely harvested. */
    public static final int IMMATURE_HARVEST_COST = 4;

    // -------------------------------------------------------------------------
    // Monoculture
    // -------------------------------------------------------------------------
    /**
     * Radius (blocks, horizontal) within which crop diversity is checked.
     * The check examines all growing crops in a (2r+1) × 3 × (2r+1) cuboid.
     */
    public static final int MONOCULTURE_RADIUS = 5;

    /**
     * If the same crop type appears on at least this many other plots within
     * {@link #MONOCULTURE_RADIUS}, the soil suffers an additional penalty.
     */
    public static final int MONOCULTURE_THRESHOLD = 4;

    /** Extra health damage applied per harvest when monoculture is detected. */
    public static final int MONOCULTURE_PENALTY = 4;

    // -------------------------------------------------------------------------
    // Daily regen
    // -------------------------------------------------------------------------
    /** Base natural health regen per MC day for a fallow (empty) plot. */
    public static final int FALLOW_REGEN = 1;

    /** Radius (blocks) within which a companion flower counts for a plot. */
    public static final int COMPANION_RADIUS = 3;

    /**
     * Extra health regen per day when a companion flower is within
     * {@link #COMPANION_RADIUS} of the plot.
     */
    public static final int COMPANION_BONUS = 2;

    // -------------------------------------------------------------------------
    // Crop rotation
    // -------------------------------------------------------------------------
    /** Health recovery bonus when a different crop type is harvested than last time. */
    public static final int ROTATION_BONUS = 5;

    // -------------------------------------------------------------------------
    // Growth-rate modifiers
    // -------------------------------------------------------------------------
    /**
     * Health below which growth still happens but at 50% speed.
     */
    public static final int MEDIUM_PENALTY_THRESHOLD = 50;

    /**
     * Health below which growth happens at only 10% speed (i.e. 90% chance to skip).
     */
    public static final int LOW_PENALTY_THRESHOLD = 25;

    /** Probability that growth is skipped under the medium penalty. */
    public static final double MEDIUM_SKIP_CHANCE = 0.5;

    /** Probability that growth is skipped under the heavy penalty. */
    public static final double LOW_SKIP_CHANCE = 0.9;

    // -------------------------------------------------------------------------
    // WorldTickHandler batching
    // -------------------------------------------------------------------------
    /**
     * Maximum number of farmland positions processed per world tick to avoid
     * lag spikes in large worlds with many farms.
     */
    public static final int POSITIONS_PER_TICK = 64;
}
