package net.minecraft;

import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

/** Stand-in for Minecraft's ServerWorld: its saved data, and a tick that runs the clock. */
public class class_3218 extends class_1937 {
    private final class_26 persistentStateManager;

    public class_3218(class_5321<class_1937> key, class_26 persistentStateManager) {
        super(key, false);
        this.persistentStateManager = persistentStateManager;
    }

    public class_26 method_17983() { return persistentStateManager; }

    public void method_29199(long timeOfDay) { this.timeOfDay = timeOfDay; }

    /** tick: the clock advances, then END_WORLD_TICK fires as Fabric fires it. */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        timeOfDay++;
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }
}
