package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ServerPlayerEntity: keeps what it is sent in place of a client. */
public class class_3222 extends class_1657 {
    public final class_3225 field_13974 = new class_3225(this);
    /** Stand-in only: each message sent, as its plain string, in order. */
    public final List<String> messages = new ArrayList<>();

    public class_3222(class_1937 world) {
        super(world);
    }

    @Override
    public void method_7353(class_2561 message, boolean actionBar) {
        messages.add(message.method_10851());
    }
}
