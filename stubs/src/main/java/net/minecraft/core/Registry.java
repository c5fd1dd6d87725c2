// Game stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

/** Values by id, each in a reference holder; registering an id again replaces its value. */
public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public Holder.Reference<T> register(Identifier id, T value) {
        Holder.Reference<T> reference = new Holder.Reference<>(ResourceKey.create(key, id), value);
        // The game throws on a duplicate key and freezes registries after loading; this one never
        // does either.
        entries.put(id, reference);
        return reference;
    }

    public Set<Identifier> keySet() { return entries.keySet(); }

    public Optional<Holder.Reference<T>> get(ResourceKey<T> id) { return Optional.ofNullable(entries.get(id.location())); }
    public Optional<T> getOptional(Identifier id) { return Optional.ofNullable(entries.get(id)).map(Holder::value); }

    public Holder<T> wrapAsHolder(T value) {
        for (Holder.Reference<T> reference : entries.values()) {
            if (reference.value() == value) return reference;
        }
        return () -> value;
    }
}
