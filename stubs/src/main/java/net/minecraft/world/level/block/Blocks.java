// Game stand-in.
package net.minecraft.world.level.block;

import net.minecraft.tags.*;

/**
 * Only four blocks exist here, unlike the game.
 */
public final class Blocks {
    public static final Block AIR = new Block(SoundType.STONE);
    public static final Block STONE = new Block(SoundType.STONE, BlockTags.MINEABLE_WITH_PICKAXE);
    public static final Block DIRT = new Block(SoundType.GRAVEL, BlockTags.MINEABLE_WITH_SHOVEL);
    public static final Block OBSIDIAN = new Block(SoundType.STONE, BlockTags.MINEABLE_WITH_PICKAXE, BlockTags.INCORRECT_FOR_IRON_TOOL);
}
