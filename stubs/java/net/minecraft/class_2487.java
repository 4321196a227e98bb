package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft's NbtCompound: named values in memory; absent keys read as empty, 0 or "". */
public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) { return values.containsKey(key); }

    public Set<String> method_10541() { return values.keySet(); }

    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }

    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }

    public void method_10569(String key, int value) { values.put(key, value); }

    public void method_10582(String key, String value) { values.put(key, value); }

    /**
     * Returns the element just put; Minecraft's put returns the value it replaced, or null.
     */
    public class_2520 method_10566(String key, class_2520 element) {
        values.put(key, element);
        return element;
    }
}
