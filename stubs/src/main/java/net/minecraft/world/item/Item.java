// Game stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

/** An item is the data components its properties were given; each stack starts from them. */
public class Item {
    final Map<DataComponentType<?>, Object> components;

    public Item(Properties properties) { this.components = Map.copyOf(properties.components); }

    /**
     * Unlike the game, no durability is used; it only reports whether the stack has a tool
     * component.
     */
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        return stack.get(DataComponents.TOOL) != null;
    }

    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public Properties durability(int maxDamage) { return component(DataComponents.MAX_DAMAGE, maxDamage); }
        public Properties attributes(ItemAttributeModifiers modifiers) { return component(DataComponents.ATTRIBUTE_MODIFIERS, modifiers); }
        public Properties repairable(TagKey<Item> repairItems) { return component(DataComponents.REPAIRABLE, repairItems); }
        public Properties enchantable(int value) { return component(DataComponents.ENCHANTABLE, value); }
        public Properties equippableUnswappable(EquipmentSlot slot) { return component(DataComponents.EQUIPPABLE, new Equippable(slot, false)); }

        public Properties pickaxe(ToolMaterial material, float damage, float speed) { return tool(material, BlockTags.MINEABLE_WITH_PICKAXE, damage, speed); }
        public Properties axe(ToolMaterial material, float damage, float speed) { return tool(material, BlockTags.MINEABLE_WITH_AXE, damage, speed); }
        public Properties shovel(ToolMaterial material, float damage, float speed) { return tool(material, BlockTags.MINEABLE_WITH_SHOVEL, damage, speed); }
        public Properties hoe(ToolMaterial material, float damage, float speed) { return tool(material, BlockTags.MINEABLE_WITH_HOE, damage, speed); }
        public Properties sword(ToolMaterial material, float damage, float speed) { return tool(material, null, damage, speed); }
        /** The spear's attack and kinetic numbers are kept in order in its tool component. */
        public Properties spear(ToolMaterial material, float... numbers) {
            return tool(material, null, numbers);
        }

        /**
         * Unlike the game, no attack damage or attack speed attribute modifiers are added; the
         * numbers stay in the tool component.
         */
        private Properties tool(ToolMaterial material, TagKey<Block> mineable, float... numbers) {
            return durability(material.durability()).repairable(material.repairItems())
                    .enchantable(material.enchantmentValue()).component(DataComponents.TOOL, new Tool(material, mineable, numbers));
        }

        /**
         * The game builds armor, toughness and knockback resistance modifiers from the material;
         * here only the material itself is kept.
         */
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            return durability(type.getDurability(material.durability())).repairable(material.repairIngredient())
                    .enchantable(material.enchantmentValue()).bodyArmor(material, type.getSlot(), true);
        }

        public Properties horseArmor(ArmorMaterial material) { return bodyArmor(material, EquipmentSlot.BODY, false); }
        public Properties nautilusArmor(ArmorMaterial material) { return bodyArmor(material, EquipmentSlot.BODY, false); }

        private Properties bodyArmor(ArmorMaterial material, EquipmentSlot slot, boolean swappable) {
            return component(DataComponents.ARMOR, material).component(DataComponents.EQUIPPABLE, new Equippable(slot, swappable));
        }
    }
}
