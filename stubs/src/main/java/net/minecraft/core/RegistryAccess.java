// Game stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public record RegistryAccess(Registry<?>... registries) {
    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        // Throws NoSuchElementException; the game throws IllegalStateException.
        return (Registry<T>) Arrays.stream(registries).filter(registry -> registry.key().equals(key)).findFirst().orElseThrow();
    }
}
