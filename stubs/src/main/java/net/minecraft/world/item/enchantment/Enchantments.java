// Game stand-in.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Enchantments {
    public static final ResourceKey<Enchantment> KNOCKBACK = key("knockback");
    public static final ResourceKey<Enchantment> FIRE_ASPECT = key("fire_aspect");
    public static final ResourceKey<Enchantment> THORNS = key("thorns");

    private static ResourceKey<Enchantment> key(String name) {
        return ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace(name));
    }

    public static Registry<Enchantment> bootstrap() {
        Registry<Enchantment> registry = new Registry<>(Registries.ENCHANTMENT);
        // Enchantments here carry no effects, while the game loads each one from data with its
        // effects.
        for (ResourceKey<Enchantment> key : List.of(KNOCKBACK, FIRE_ASPECT, THORNS)) registry.register(key.location(), new Enchantment());
        return registry;
    }
}
