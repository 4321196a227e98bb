package example;

import java.util.HashMap;
import java.util.Map;

import com.telmero.trulyvoxarianworld.TrulyVoxarianWorld;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * The example: plays the game's part through the stand-ins in stubs/ and prints what the mod
 * computes. Run with: mvn -q compile exec:exec
 */
public class Example {
    static final class_2338 WHEAT_PLOT = new class_2338(0, 64, 0);
    static final class_2338 FALLOW_PLOT = new class_2338(3, 64, 0);
    static final class_2338 POOR_PLOT = new class_2338(-8, 64, -8);

    public static void main(String[] args) {
        Loader.boot();
        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        for (class_1935 item : tools.added) {
            System.out.println("Tools & Utilities tab: " + class_7923.field_41178.method_10221((class_1792) item));
        }

        Map<String, class_2487> savedData = new HashMap<>();
        class_5321<class_1937> overworld = new class_5321<>(new class_2960("minecraft", "overworld"));
        class_3218 world = new class_3218(overworld, new class_26(savedData));
        lay(world);
        class_3222 player = new class_3222(world);

        step("Soil Checker on the wheat", player, TrulyVoxarianWorld.SOIL_CHECKER, WHEAT_PLOT.method_10084());
        step("Iron hoe on the fallow plot", player, class_1802.field_8609, FALLOW_PLOT);

        player.field_13974.method_14266(WHEAT_PLOT.method_10084());
        step("Harvested the wheat", player, TrulyVoxarianWorld.SOIL_CHECKER, WHEAT_PLOT);
        world.method_8501(WHEAT_PLOT.method_10084(), ((class_2302) class_2246.field_10609).method_9828(7));
        player.field_13974.method_14266(WHEAT_PLOT.method_10084());
        step("Rotated to carrots", player, TrulyVoxarianWorld.SOIL_CHECKER, WHEAT_PLOT);

        world.method_8501(FALLOW_PLOT.method_10084(), ((class_2302) class_2246.field_10293).method_9828(7));
        player.field_13974.method_14266(FALLOW_PLOT.method_10084());
        step("Harvested wheat beside the dandelion", player, TrulyVoxarianWorld.SOIL_CHECKER, FALLOW_PLOT);
        for (int i = 0; i < 10; i++) {
            world.method_8501(POOR_PLOT.method_10084(), ((class_2302) class_2246.field_10293).method_9828(7));
            player.field_13974.method_14266(POOR_PLOT.method_10084());
        }
        step("Ten wheat harvests on one plot", player, TrulyVoxarianWorld.SOIL_CHECKER, POOR_PLOT);

        world.method_29199(23999);
        world.method_18765(() -> true);
        step("A new day (" + world.method_8532() / 24000 + ")", player, TrulyVoxarianWorld.SOIL_CHECKER, WHEAT_PLOT);
        step("A new day beside the dandelion", player, TrulyVoxarianWorld.SOIL_CHECKER, FALLOW_PLOT);

        class_5819 random = class_5819.method_43049(42);
        System.out.println("Random ticks that grew a crop, of 100: poor soil " + grown(world, POOR_PLOT, random)
                + ", healthy soil " + grown(world, FALLOW_PLOT, random));

        world.method_17983().method_125();
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(new MinecraftServer());
        class_3218 reloaded = new class_3218(overworld, new class_26(savedData));
        lay(reloaded);
        step("After saving and reloading the world", new class_3222(reloaded), TrulyVoxarianWorld.SOIL_CHECKER,
                POOR_PLOT);
    }

    /** Farmland under wheat, a fallow plot beside a dandelion, and a bare plot far off. */
    static void lay(class_3218 world) {
        for (class_2338 plot : new class_2338[] {WHEAT_PLOT, FALLOW_PLOT, POOR_PLOT}) {
            world.method_8501(plot, class_2246.field_10362.method_9564());
        }
        world.method_8501(WHEAT_PLOT.method_10084(), ((class_2302) class_2246.field_10293).method_9828(7));
        world.method_8501(FALLOW_PLOT.method_10069(2, 1, 0), class_2246.field_10182.method_9564());
    }

    static void step(String what, class_3222 player, class_1792 item, class_2338 clicked) {
        class_1799 stack = new class_1799(item);
        player.method_6122(class_1268.field_5808, stack);
        class_1269 result = player.field_13974.method_14262(player, player.method_37908(), stack,
                class_1268.field_5808, new class_3965(clicked));
        System.out.println(what + " -> " + result + ": " + player.messages.get(player.messages.size() - 1));
    }

    /** Random-ticks a wheat crop at age 6 on the plot 100 times and counts the ticks that made it mature. */
    static int grown(class_3218 world, class_2338 plot, class_5819 random) {
        class_2302 wheat = (class_2302) class_2246.field_10293;
        int grown = 0;
        for (int i = 0; i < 100; i++) {
            world.method_8501(plot.method_10084(), wheat.method_9828(6));
            world.method_8320(plot.method_10084()).method_26199(world, plot.method_10084(), random);
            if (wheat.method_9825(world.method_8320(plot.method_10084()))) grown++;
        }
        return grown;
    }
}
