// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final Identifier id;
    private Holder<R> bound;

    public DeferredHolder(Identifier id) { this.id = id; }

    public Identifier getId() { return id; }

    void bind(Holder<R> holder) { this.bound = holder; }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // NeoForge throws NullPointerException here instead for an unbound holder.
        if (bound == null) throw new IllegalStateException("Not registered yet: " + id);
        return (T) bound.value();
    }

    @Override
    public R value() { return get(); }
}
