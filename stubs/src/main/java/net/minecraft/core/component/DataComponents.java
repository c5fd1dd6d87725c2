// Game stand-in.
package net.minecraft.core.component;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.block.entity.*;

public final class DataComponents {
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>();
    /**
     * In the game this is an Enchantable record.
     */
    public static final DataComponentType<Integer> ENCHANTABLE = new DataComponentType<>();
    /**
     * In the game this is ItemEnchantments.
     */
    public static final DataComponentType<Map<Holder<Enchantment>, Integer>> ENCHANTMENTS = new DataComponentType<>();
    /**
     * In the game this is a Repairable record.
     */
    public static final DataComponentType<TagKey<Item>> REPAIRABLE = new DataComponentType<>();
    public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new DataComponentType<>();
    public static final DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>();
    public static final DataComponentType<ArmorMaterial> ARMOR = new DataComponentType<>();
    public static final DataComponentType<Tool> TOOL = new DataComponentType<>();
    public static final DataComponentType<SwingAnimation> ATTACK_ANIMATION = new DataComponentType<>();
    public static final DataComponentType<BlocksAttacks> BLOCKS_ATTACKS = new DataComponentType<>();
    public static final DataComponentType<Holder<SoundEvent>> BREAK_SOUND = new DataComponentType<>();
    public static final DataComponentType<BannerPatternLayers> BANNER_PATTERNS = new DataComponentType<>();
}
