package net.fabricmc.loader;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Stand-in for Fabric Loader: reads fabric.mod.json, applies the mod's mixins with the real Mixin
 * library as Minecraft's classes load, then runs the "main" and "client" entrypoints, as a
 * single-player game does. Call {@link #boot()} before any mixin target loads.
 */
public final class Loader {
    private static boolean booted;

    private Loader() {}

    public static synchronized void boot() {
        if (booted) return;
        booted = true;
        try {
            JsonObject mod;
            try (Reader reader = new InputStreamReader(
                    Loader.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
                mod = new Gson().fromJson(reader, JsonObject.class);
            }

            MixinBootstrap.init();
            for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            IMixinTransformer transformer = ((LoaderMixinService) MixinService.getService()).createTransformer();
            ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
                @Override
                public byte[] transform(ClassLoader loader, String name, Class<?> redefined,
                                        ProtectionDomain domain, byte[] bytes) {
                    // Only classes under net/minecraft/ go through Mixin here, whereas Fabric
                    // Loader applies mixins to the classes its game class loader loads, not just
                    // that package.
                    if (name == null || !name.startsWith("net/minecraft/")) return null;
                    try {
                        return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                    } catch (Throwable t) {
                        // The JVM would drop this and load the class unmixed: stop as the game does,
                        // saying why on the process's own error stream, which a test runner cannot hold back.
                        PrintStream err = new PrintStream(new FileOutputStream(FileDescriptor.err), true);
                        err.println("Mixin failed to apply to " + name);
                        t.printStackTrace(err);
                        Runtime.getRuntime().halt(1);
                        return null;
                    }
                }
            });

            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            // Here each entrypoint must be a plain class-name string, and a missing "main" or
            // "client" array throws. Fabric Loader also accepts objects that name a language
            // adapter, and it treats absent lists as empty.
            for (JsonElement main : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) create(main)).onInitialize();
            }
            for (JsonElement client : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) create(client)).onInitializeClient();
            }
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new IllegalStateException("Fabric Loader stand-in could not start the mod", e);
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
