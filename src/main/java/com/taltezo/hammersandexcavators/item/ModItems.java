/*
 * Holds a deferred item register for the hammersandexcavators namespace with an iron hammer on
 * pickaxe properties and an iron excavator on shovel properties; register must attach it to the
 * mod event bus before either item's get is called.
 */
package com.taltezo.hammersandexcavators.item;

import com.taltezo.hammersandexcavators.item.custom.ExcavatorItem;
import com.taltezo.hammersandexcavators.item.custom.HammerItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Hammer and excavator registrations; each breaks a 3x3 square one block deep.
 */
public final class ModItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("hammersandexcavators");

    /**
     * pickaxe takes iron material, attack damage 1 and attack speed -2.8; the excavator's shovel
     * call below passes 1.5 and -3.
     */
    public static final DeferredItem<Item> IRON_HAMMER = ITEMS.registerItem(
            "iron_hammer",
            properties -> new HammerItem(1, 1, properties.pickaxe(ToolMaterial.IRON, 1f, -2.8f))
    );
    public static final DeferredItem<Item> IRON_EXCAVATOR = ITEMS.registerItem(
            "iron_excavator",
            properties -> new ExcavatorItem(1, 1, properties.shovel(ToolMaterial.IRON, 1.5f, -3f))
    );

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    private ModItems() {
    }
}
