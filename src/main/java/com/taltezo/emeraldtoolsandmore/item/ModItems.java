/*
 * Declares the emerald tools and armor in a deferred item register. Each entry pairs a registry
 * name with a factory that turns the supplied Properties into an item built from
 * ModToolMaterials.EMERALD or ModArmorMaterials.EMERALD. No item exists until register(eventBus)
 * attaches the register to a bus, so the DeferredItem handles must not be resolved before
 * registration has run. Only the four humanoid pieces are EmeraldArmorItem, so only they count
 * toward the full-set effect. Horse and nautilus armor are plain items.
 */
package com.taltezo.emeraldtoolsandmore.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwingAnimationType;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.item.equipment.ArmorType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    /**
     * The namespace matches the one in the repair tag and equipment asset ids used by the material
     * classes.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("emeraldtoolsandmore");

    // Tools
    public static final DeferredItem<Item> EMERALD_PICKAXE = ITEMS.registerItem(
            "emerald_pickaxe",
            properties -> new Item(properties.pickaxe(ModToolMaterials.EMERALD, 1f, -2.8f))
    );
    /**
     * The two numbers are an extra attack damage bonus and an attack speed modifier. The axe adds
     * 5 on top of the material's 3 attack bonus, while its speed is lowered by 3.
     */
    public static final DeferredItem<Item> EMERALD_AXE = ITEMS.registerItem(
            "emerald_axe",
            properties -> new Item(properties.axe(ModToolMaterials.EMERALD, 5f, -3f))
    );
    /**
     * The shovel uses a 1.5 damage bonus and the same -3 speed modifier as the axe.
     */
    public static final DeferredItem<Item> EMERALD_SHOVEL = ITEMS.registerItem(
            "emerald_shovel",
            properties -> new Item(properties.shovel(ModToolMaterials.EMERALD, 1.5f, -3f))
    );
    /**
     * A -3 damage bonus cancels the material's +3 (3 + -3 = 0), and a speed modifier of 0 leaves
     * attack speed unchanged.
     */
    public static final DeferredItem<Item> EMERALD_HOE = ITEMS.registerItem(
            "emerald_hoe",
            properties -> new Item(properties.hoe(ModToolMaterials.EMERALD, -3f, 0f))
    );
    /**
     * The sword uses a 3 damage bonus plus the material's 3, with a -2.4 speed modifier.
     */
    public static final DeferredItem<Item> EMERALD_SWORD = ITEMS.registerItem(
            "emerald_sword",
            properties -> new Item(properties.sword(ModToolMaterials.EMERALD, 3f, -2.4f))
    );
    /**
     * The spear properties are then given a stab-style attack animation component.
     */
    public static final DeferredItem<Item> EMERALD_SPEAR = ITEMS.registerItem(
            "emerald_spear",
            properties -> new Item(properties.spear(ModToolMaterials.EMERALD, 1f, 1f, 0.5f, 3f, 10f, 6.5f, 5.1f, 10f, 4.6f)
                    .component(DataComponents.ATTACK_ANIMATION, new SwingAnimation(SwingAnimationType.STAB, 7)))
    );

    // Armor
    public static final DeferredItem<Item> EMERALD_HELMET = ITEMS.registerItem(
            "emerald_helmet",
            properties -> new EmeraldArmorItem(properties.humanoidArmor(ModArmorMaterials.EMERALD, ArmorType.HELMET))
    );
    /**
     * The chestplate, leggings and boots follow the helmet pattern, each with its own ArmorType
     * slot.
     */
    public static final DeferredItem<Item> EMERALD_CHESTPLATE = ITEMS.registerItem(
            "emerald_chestplate",
            properties -> new EmeraldArmorItem(properties.humanoidArmor(ModArmorMaterials.EMERALD, ArmorType.CHESTPLATE))
    );
    public static final DeferredItem<Item> EMERALD_LEGGINGS = ITEMS.registerItem(
            "emerald_leggings",
            properties -> new EmeraldArmorItem(properties.humanoidArmor(ModArmorMaterials.EMERALD, ArmorType.LEGGINGS))
    );
    public static final DeferredItem<Item> EMERALD_BOOTS = ITEMS.registerItem(
            "emerald_boots",
            properties -> new EmeraldArmorItem(properties.humanoidArmor(ModArmorMaterials.EMERALD, ArmorType.BOOTS))
    );

    // Horse and Nautilus Armor
    public static final DeferredItem<Item> EMERALD_HORSE_ARMOR = ITEMS.registerItem(
            "emerald_horse_armor",
            properties -> new Item(properties.horseArmor(ModArmorMaterials.EMERALD))
    );

    /**
     * Horse and nautilus armor share the emerald material, including its durability and repair
     * tag.
     */
    public static final DeferredItem<Item> EMERALD_NAUTILUS_ARMOR = ITEMS.registerItem(
            "emerald_nautilus_armor",
            properties -> new Item(properties.nautilusArmor(ModArmorMaterials.EMERALD))
    );



    /**
     * Call this once with the mod's event bus during setup, before registry events fire; otherwise
     * none of the items above exist.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    private ModItems() {
    }
}
