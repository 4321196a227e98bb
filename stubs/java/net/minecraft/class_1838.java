package net.minecraft;

/** Stand-in for Minecraft's ItemUsageContext; the world is the player's. */
public class class_1838 {
    private final class_1657 player;
    private final class_3965 hitResult;

    /**
     * The hand is dropped, so there is no getHand here, unlike Minecraft's context.
     */
    public class_1838(class_1657 player, class_1268 hand, class_3965 hitResult) {
        this.player = player;
        this.hitResult = hitResult;
    }

    public class_1937 method_8045() { return player.method_37908(); }

    public class_1657 method_8036() { return player; }

    public class_2338 method_8037() { return hitResult.method_17777(); }
}
