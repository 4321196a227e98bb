package net.minecraft;

/** Stand-in for Minecraft's Text: a plain string. */
public interface class_2561 {
    String method_10851();

    static class_5250 method_43470(String string) {
        return () -> string;
    }
}
