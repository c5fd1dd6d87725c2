/*
 * Registers six shield items whose durability, blocking behaviour, sounds and attribute bonuses
 * come from ModConfig.INSTANCE. Each static field calls registerShield, which hands a factory to
 * the deferred register. The factory reads the config when it builds the item, so the config must
 * be loaded before then, and an item already built keeps its values. getShieldModifiers and
 * getSoundHolder turn config values into the attribute and sound parts that the factory attaches.
 */
package com.taltezo.shields.item;

import com.taltezo.shields.config.ModConfig;
import com.taltezo.shields.sound.ModSounds;
import com.taltezo.toolsarmorandshields.ToolsArmorandShields;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.component.BlocksAttacks;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("shields");

    private static ItemAttributeModifiers getShieldModifiers() {
        // With custom attributes turned off, the set is empty and no armor or knockback resistance
        // is added.
        if (!ModConfig.INSTANCE.settings.enable_custom_attributes) return ItemAttributeModifiers.builder().build();
        // Each hand has its own modifier id, so a shield in each hand stacks. With the defaults,
        // two shields give 3.0 + 3.0 = 6 armor and 0.5 + 0.5 = 1.0 knockback resistance, and one
        // shield gives 3 and 0.5.
        return ItemAttributeModifiers.builder()
                .add(Attributes.ARMOR,
                        new AttributeModifier(Identifier.fromNamespaceAndPath("shields", "shield_armor_offhand"),
                                ModConfig.INSTANCE.global_attributes.shield_armor_value, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.OFFHAND)
                .add(Attributes.ARMOR,
                        new AttributeModifier(Identifier.fromNamespaceAndPath("shields", "shield_armor_mainhand"),
                                ModConfig.INSTANCE.global_attributes.shield_armor_value, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .add(Attributes.KNOCKBACK_RESISTANCE,
                        new AttributeModifier(Identifier.fromNamespaceAndPath("shields", "shield_kb_offhand"),
                                ModConfig.INSTANCE.global_attributes.shield_knockback_resistance, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.OFFHAND)
                .add(Attributes.KNOCKBACK_RESISTANCE,
                        new AttributeModifier(Identifier.fromNamespaceAndPath("shields", "shield_kb_mainhand"),
                                ModConfig.INSTANCE.global_attributes.shield_knockback_resistance, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .build();
    }

    /**
     * Common c-namespace item tags. The other shields repair with vanilla tool-material tags.
     */
    public static final TagKey<Item> OBSIDIAN_REPAIR_MATERIALS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", "obsidian"));
    public static final TagKey<Item> EMERALD_REPAIR_MATERIALS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", "emeralds"));
    public static final TagKey<Item> NETHERITE_SCRAP_REPAIR_MATERIALS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", "netherite_scrap"));

    /**
     * The string is split on its first colon. With no colon the minecraft namespace is assumed, so
     * "item.shield.break" becomes minecraft:item.shield.break. Null, empty, unknown and unparsable
     * names all give an empty Optional rather than an error.
     */
    private static Optional<Holder<SoundEvent>> getSoundHolder(String soundStr) {
        if (soundStr == null || soundStr.isEmpty()) return Optional.empty();
        
        try {
            String[] parts = soundStr.split(":", 2);
            Identifier id = parts.length == 2 
                ? Identifier.fromNamespaceAndPath(parts[0], parts[1])
                : Identifier.fromNamespaceAndPath("minecraft", parts[0]);
            
            // Names in the shields namespace map to ModSounds fields by path, not through a
            // registry lookup, and a shields path not listed here gives no sound. For example,
            // shields:emerald_shield_block yields ModSounds.SHIELD_EMERALD.
            if (id.getNamespace().equals("shields")) {
                return switch (id.getPath()) {
                    case "wooden_shield_block" -> Optional.of(ModSounds.SHIELD_WOODEN);
                    case "round_iron_shield_block" -> Optional.of(ModSounds.SHIELD_ROUND_IRON);
                    case "diamond_shield_block" -> Optional.of(ModSounds.SHIELD_DIAMOND);
                    case "emerald_shield_block" -> Optional.of(ModSounds.SHIELD_EMERALD);
                    case "obsidian_shield_block" -> Optional.of(ModSounds.SHIELD_OBSIDIAN);
                    case "round_netherite_shield_block" -> Optional.of(ModSounds.SHIELD_ROUND_NETHERITE);
                    default -> Optional.empty();
                };
            }
            
            // Any other namespace must name a sound already in the built-in sound registry, such
            // as minecraft:block.anvil.destroy.
            return BuiltInRegistries.SOUND_EVENT.getOptional(id)
                    .map(BuiltInRegistries.SOUND_EVENT::wrapAsHolder);
        } catch (Exception e) {
            ToolsArmorandShields.LOGGER.error("Failed to parse sound: " + soundStr, e);
            return Optional.empty();
        }
    }

    public static final DeferredItem<Item> WOODEN_SHIELD = registerShield("wooden_shield", ItemTags.WOODEN_TOOL_MATERIALS, 0);
    public static final DeferredItem<Item> OBSIDIAN_SHIELD = registerShield("obsidian_shield", OBSIDIAN_REPAIR_MATERIALS, 32);
    public static final DeferredItem<Item> EMERALD_SHIELD = registerShield("emerald_shield", EMERALD_REPAIR_MATERIALS, 26);
    public static final DeferredItem<Item> DIAMOND_SHIELD = registerShield("diamond_shield", ItemTags.DIAMOND_TOOL_MATERIALS, 20);
    public static final DeferredItem<Item> ROUND_IRON_SHIELD = registerShield("round_iron_shield", ItemTags.IRON_TOOL_MATERIALS, 0);
    public static final DeferredItem<Item> ROUND_NETHERITE_SHIELD = registerShield("round_netherite_shield", NETHERITE_SCRAP_REPAIR_MATERIALS, 38);

    private static DeferredItem<Item> registerShield(String name, TagKey<Item> repairMaterials, int enchantability) {
        return ITEMS.registerItem(name, properties -> {
            // The config must hold an entry for this name. A missing entry leaves stats null, and
            // the next statement throws.
            ModConfig.ShieldStats stats = ModConfig.INSTANCE.shields.get(name);
            Item.Properties props = properties
                    .durability(stats.durability)
                    .attributes(getShieldModifiers())
                    .component(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY)
                    .repairable(repairMaterials)
                    .equippableUnswappable(EquipmentSlot.OFFHAND)
                    .component(DataComponents.BLOCKS_ATTACKS, new BlocksAttacks(
                        (float) stats.deflection_cooldown, // Use config for deflection cooldown
                        1.0f, 
                        List.of(new BlocksAttacks.DamageReduction((float) stats.damage_reduction_percent, Optional.empty(), 0.0f, (float) stats.damage_reduction_factor)),
                        BlocksAttacks.ItemDamageFunction.DEFAULT, 
                        Optional.empty(),
                        getSoundHolder(stats.block_sound),
                        getSoundHolder(stats.break_sound)))
                    .component(DataComponents.BREAK_SOUND, getSoundHolder(stats.break_sound).orElse(SoundEvents.SHIELD_BREAK));
            
            // An enchantability of 0, used for the wooden and round iron shields, leaves the item
            // with no enchantable value.
            if (enchantability > 0) {
                props.enchantable(enchantability);
            }
            
            return new ShieldItem(props);
        });
    }
}
