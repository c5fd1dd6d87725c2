// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class RegisterEvent extends Event {
    private final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) { this.registry = registry; }

    public ResourceKey<? extends Registry<?>> getRegistryKey() { return registry.key(); }

    /** Registers the value under id when key names this event's registry; null otherwise. */
    @SuppressWarnings("unchecked")
    public <T> Holder.Reference<T> register(ResourceKey<? extends Registry<T>> key, Identifier id, Supplier<? extends T> value) {
        return key.equals(registry.key()) ? ((Registry<T>) registry).register(id, value.get()) : null;
    }
}
