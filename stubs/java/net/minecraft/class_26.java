package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/** Stand-in for Minecraft's PersistentStateManager, saving into a map in place of the world's files. */
public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Map<String, class_2487> saved;

    /** A manager over {@code saved}; a new one over the same map is a reloaded world. */
    public class_26(Map<String, class_2487> saved) {
        this.saved = saved;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> readFunction, Supplier<T> supplier, String id) {
        return (T) loaded.computeIfAbsent(id, name -> saved.containsKey(name)
                ? readFunction.apply(saved.get(name)) : supplier.get());
    }

    public void method_125() {
        loaded.forEach((name, state) -> {
            if (!state.method_79()) return;
            saved.put(name, state.method_75(new class_2487()));
            state.setDirty(false);
        });
    }
}
