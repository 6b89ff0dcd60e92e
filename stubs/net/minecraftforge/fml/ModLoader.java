// Stands in for Forge's mod loading, with the Mixin launch it runs, which cannot be had here.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ModLoader {
    // "owner;method" of a target, and the mixin handlers injected at its head
    private static final Map<String, List<Method>> HEAD_INJECTIONS = new HashMap<>();

    // Loads the mod whose folder or jar holds META-INF/mods.toml, for the client.
    public static void load() throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        URI toml = loader.getResource("META-INF/mods.toml").toURI();
        if (toml.getScheme().equals("jar")) {
            try { FileSystems.newFileSystem(toml, Map.of()); } catch (FileSystemAlreadyExistsException e) { }
        }
        Path root = Path.of(toml).getParent().getParent();
        Matcher id = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
        if (!id.find()) throw new IllegalStateException("mods.toml names no modId");
        String modId = id.group(1);

        EventBus modBus = new EventBus();
        Object mod = null;
        List<Path> classes;
        try (Stream<Path> files = Files.walk(root)) {
            classes = files.filter(p -> p.toString().endsWith(".class")).toList();
        }
        for (Path file : classes) {
            String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
            Mod modAnnotation = type.getAnnotation(Mod.class);
            if (modAnnotation != null && modAnnotation.value().equals(modId)) {
                mod = type.getDeclaredConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        if (mod == null) throw new IllegalStateException("no @Mod class for " + modId);

        try (InputStream in = Files.newInputStream(root.resolve("META-INF/MANIFEST.MF"))) {
            String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
            if (configs != null) {
                for (String config : configs.split(",")) applyMixins(root, config.trim());
            }
        }
        // Only client setup is posted here; Forge also fires mod construction, common setup and
        // other lifecycle events.
        modBus.post(new FMLClientSetupEvent());
    }

    private static JsonObject readJson(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    // Injects each client mixin's @At("HEAD") handlers into their targets, named through the refmap.
    private static void applyMixins(Path root, String configName) throws Exception {
        JsonObject config = readJson(root.resolve(configName));
        JsonObject refmap = readJson(root.resolve(config.get("refmap").getAsString())).getAsJsonObject("mappings");
        // Only the config's client list is read here; Mixin also applies the common mixins list.
        for (JsonElement name : config.getAsJsonArray("client")) {
            Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
            JsonObject refs = refmap.getAsJsonObject(mixin.getName().replace('.', '/'));
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                // Only HEAD injections are applied here; Mixin supports many other injection
                // points.
                if (inject == null || !inject.at()[0].value().equals("HEAD")) continue;
                handler.setAccessible(true);
                for (String method : inject.method()) {
                    String target = refs.get(method).getAsString();
                    String key = target.substring(1, target.indexOf('('));
                    List<Method> handlers = HEAD_INJECTIONS.computeIfAbsent(key, k -> new ArrayList<>());
                    if (!handlers.contains(handler)) handlers.add(handler);
                }
            }
        }
    }

    // Called at the head of a target: runs its injected handlers with the target's arguments and the callback.
    public static void runHead(String target, CallbackInfoReturnable<?> cir, Object... args) {
        Object[] all = Arrays.copyOf(args, args.length + 1);
        all[args.length] = cir;
        for (Method handler : HEAD_INJECTIONS.getOrDefault(target, List.of())) {
            try {
                // Each handler runs on a fresh instance of the mixin class here; Mixin merges the
                // handler into the target class, so it runs on the target object itself.
                handler.invoke(handler.getDeclaringClass().getDeclaredConstructor().newInstance(), all);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            if (cir.isCancelled()) return;
        }
    }
}
