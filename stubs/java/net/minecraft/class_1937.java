package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's World: block states by position (air elsewhere), a clock and a side. */
public class class_1937 {
    private final Map<Long, class_2680> states = new HashMap<>();
    private final class_5321<class_1937> key;
    private final boolean client;
    long timeOfDay;

    /** A client world when {@code client} is true. */
    public class_1937(class_5321<class_1937> key, boolean client) {
        this.key = key;
        this.client = client;
    }

    public boolean method_8608() { return client; }

    public class_5321<class_1937> method_27983() { return key; }

    public long method_8532() { return timeOfDay; }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = states.get(pos.method_10063());
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos.method_10063(), state);
        return true;
    }
}
