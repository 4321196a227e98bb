package net.minecraft;

/** Stand-in for Minecraft's Identifier: namespace:path. */
public class class_2960 {
    private final String namespace;
    private final String path;

    /**
     * Takes any strings; Minecraft's Identifier throws on invalid characters.
     */
    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String method_12832() { return path; }

    @Override
    public String toString() { return namespace + ":" + path; }

    @Override
    public boolean equals(Object o) { return o instanceof class_2960 id && toString().equals(id.toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }
}
