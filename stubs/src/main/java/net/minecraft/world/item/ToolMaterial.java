// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public record ToolMaterial(TagKey<Block> incorrectBlocksForDrops, int durability, float speed, float attackDamageBonus,
        int enchantmentValue, TagKey<Item> repairItems) {
    /**
     * Only IRON exists here, unlike the game's several tiers.
     */
    public static final ToolMaterial IRON = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 250, 6f, 2f, 14, ItemTags.IRON_TOOL_MATERIALS);
}
