package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's Registries. */
public class class_7923 {
    public static final class_7922<class_2248> field_41175 = create(); // BLOCK
    public static final class_7922<class_1792> field_41178 = create(); // ITEM

    /**
     * Unknown ids give null here; Minecraft's defaulted registries give their default entry.
     */
    private static <T> class_7922<T> create() {
        Map<class_2960, T> entries = new LinkedHashMap<>();
        return () -> entries;
    }
}
