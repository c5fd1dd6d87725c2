/*
 * Holds the single armor material used by the emerald helmet, chestplate, leggings, boots, horse
 * armor and nautilus armor.
 */
package com.taltezo.emeraldtoolsandmore.item;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * The repair tag id is the same one used by ModToolMaterials, so one tag decides what repairs both
 * tools and armor. The equipment asset key ties worn pieces to the "emeraldtoolsandmore:emerald"
 * asset.
 */
public final class ModArmorMaterials {
    // Emerald armor values:
    // - Boots 3, Leggings 6, Chestplate 8, Helmet 3, Body 11
    // - Toughness 2, Knockback resistance 0, Durability 33, Enchantability 22
    public static final ArmorMaterial EMERALD = new ArmorMaterial(
            33,
            Map.of(
                    ArmorType.BOOTS, 3,
                    ArmorType.LEGGINGS, 6,
                    ArmorType.CHESTPLATE, 8,
                    ArmorType.HELMET, 3,
                    ArmorType.BODY, 11
            ),
            22,
            SoundEvents.ARMOR_EQUIP_DIAMOND,
            2f,
            0f,
            TagKey.create(Registries.ITEM, Identifier.parse("emeraldtoolsandmore:emerald_repair")),
             ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.parse("emeraldtoolsandmore:emerald"))
    );

    /**
     * The private constructor keeps the class a holder of constants.
     */
    private ModArmorMaterials() {
    }
}
