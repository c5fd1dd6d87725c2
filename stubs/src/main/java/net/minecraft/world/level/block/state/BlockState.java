// Game stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block block) {
    public boolean is(TagKey<Block> tag) { return block.is(tag); }
    public boolean isAir() { return block == Blocks.AIR; }
    public SoundType getSoundType() { return block.getSoundType(); }

    /** Every block here is a full cube; air has no shape. */
    public VoxelShape getShape(Level level, BlockPos pos, CollisionContext context) {
        return isAir() ? VoxelShape.EMPTY : VoxelShape.BLOCK;
    }
}
