// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

/** Collects entries of one registry under one namespace and makes them when the registry fills. */
public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    protected final String namespace;
    private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace);
    }

    public static Items createItems(String namespace) { return new Items(namespace); }

    /**
     * A repeated name is not rejected here, unlike NeoForge, which throws
     * IllegalArgumentException.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        return add(new DeferredHolder<>(Identifier.fromNamespaceAndPath(namespace, name)), factory);
    }

    protected <H extends DeferredHolder<T, ?>> H add(H holder, Supplier<? extends T> factory) {
        entries.put(holder, factory);
        return holder;
    }

    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, this::onRegister); }

    @SuppressWarnings("unchecked")
    private void onRegister(RegisterEvent event) {
        if (!event.getRegistryKey().equals(registryKey)) return;
        entries.forEach((holder, factory) -> ((DeferredHolder<T, T>) holder).bind(event.register(registryKey, holder.getId(), factory)));
    }

    public static class Items extends DeferredRegister<Item> {
        protected Items(String namespace) {
            super(Registries.ITEM, namespace);
        }

        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
            // The properties get no item id here, unlike NeoForge, which sets the id before
            // calling factory.
            return add(new DeferredItem<>(Identifier.fromNamespaceAndPath(namespace, name)), () -> factory.apply(new Item.Properties()));
        }
    }
}
