// NeoForge loader stand-in: does the host's part in starting the mods.
package net.neoforged.fml.loading;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Loader {
    private static final Map<String, ModContainer> CONTAINERS = new HashMap<>();

    /** Starts the client: Loader [--username NAME]; prints what the mods registered. */
    public static void main(String[] args) throws Exception {
        int name = Arrays.asList(args).indexOf("--username");
        load(name >= 0 && name + 1 < args.length ? args[name + 1] : "Dev");
        for (Registry<?> registry : List.of(BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.ITEM)) {
            registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft"))
                    .forEach(id -> System.out.println("Registered " + registry.key().location().getPath() + " " + id));
        }
    }

    /** Builds each mod's client side on one mod bus, fills the sound, then the item registry, and posts client setup. */
    public static IEventBus load(String username) throws Exception {
        Minecraft.getInstance().setUser(new Minecraft.User(username));
        IEventBus bus = BusBuilder.builder().build();
        List<Class<?>> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
            Path root = Path.of(url.toURI()).getParent().getParent();
            List<Path> classes;
            try (var files = Files.walk(root)) {
                classes = files.filter(f -> f.toString().endsWith(".class")).toList();
            }
            for (Path file : classes) {
                // Only classes that name the annotations are loaded, so mixin classes stay unloaded.
                String bytes = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
                if (!bytes.contains("Lnet/neoforged/fml/common/Mod;") && !bytes.contains("Lnet/neoforged/fml/common/EventBusSubscriber;")) continue;
                Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", ""));
                Mod mod = type.getAnnotation(Mod.class);
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                // Only the client side is loaded, so a mod whose dist lacks CLIENT is never built.
                if (mod != null && Arrays.asList(mod.dist()).contains(Dist.CLIENT)) mods.add(type);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) bus.register(type);
            }
        }
        // Classes for every side are built before client-only ones.
        mods.sort(Comparator.comparingInt(type -> -type.getAnnotation(Mod.class).dist().length));
        CONTAINERS.clear();
        for (Class<?> mod : mods) {
            ModContainer container = CONTAINERS.computeIfAbsent(mod.getAnnotation(Mod.class).value(), id -> new ModContainer());
            Constructor<?> constructor = mod.getConstructors()[0];
            constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                    .map(type -> type == IEventBus.class ? bus : type == Dist.class ? Dist.CLIENT : container).toArray());
        }
        // NeoForge posts a RegisterEvent for every registry; here only sound events, then items,
        // are filled.
        bus.post(new RegisterEvent(BuiltInRegistries.SOUND_EVENT));
        bus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        // No common setup event comes before client setup, unlike NeoForge.
        bus.post(new FMLClientSetupEvent());
        return bus;
    }

    public static ModContainer container(String modId) { return CONTAINERS.get(modId); }
}
