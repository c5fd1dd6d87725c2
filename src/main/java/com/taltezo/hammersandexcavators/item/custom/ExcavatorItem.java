/*
 * Extends a server-side block break to an area of shovel-mineable blocks. When a server player
 * breaks a block without crouching, mineBlock asks ToolHelper for positions built from radius,
 * depth, the origin and the player. It then breaks each other position that passes the shovel tag
 * and drop check, using the player's game mode. Those breaks call back into mineBlock, so a
 * per-thread flag marks the area pass and makes nested calls do only the plain item behavior.
 */
package com.taltezo.hammersandexcavators.item.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ExcavatorItem extends Item {

    public final int radius;
    public final int depth;

    /**
     * The flag is static, so every ExcavatorItem on the same thread shares it.
     */
    private static final ThreadLocal<Boolean> IS_MINING = ThreadLocal.withInitial(() -> false);

    public ExcavatorItem(int radius, int depth, Properties properties) {
        super(properties);
        this.radius = radius;
        this.depth = depth;
    }


    // Let the tool do its secondary mining when the player's tool mines a block
    @Override
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        if (!level.isClientSide() && entity instanceof ServerPlayer player) {

            // Crouching limits the break to the targeted block.
            if (player.isCrouching()) {
                return super.mineBlock(stack, level, state, pos, entity);
            }

            // A nested call from the destroyBlock loop below lands here and skips another area
            // pass.
            if (IS_MINING.get()) {
                return super.mineBlock(stack, level, state, pos, entity);
            }

            IS_MINING.set(true);

            try {
                List<BlockPos> blocks = ToolHelper.getBlocksToBeDestroyed(radius, depth, pos, player);

                for(BlockPos p : blocks) {
                    // The origin is already being broken by the caller.
                    if (p.equals(pos)) continue;

                    BlockState targetState = level.getBlockState(p);

                    // A block must be in the shovel tag and also valid for this tool's drops. Any
                    // block failing either test is left in place.
                    if (targetState.is(BlockTags.MINEABLE_WITH_SHOVEL) && stack.isCorrectToolForDrops(targetState)) {
                        // The null player lets every nearby player hear the sound, and the pitch
                        // falls between 0.7 and just under 1.3.
                        level.playSound(null, p, targetState.getSoundType().getBreakSound(), SoundSource.BLOCKS, 1.0F, 0.7F + level.getRandom().nextFloat() * 0.6F);
                        // This runs the player's full break path, which calls back into mineBlock
                        // with the flag set.
                        player.gameMode.destroyBlock(p);
                    }
                }
            } finally {
                // Resetting in finally means an exception during a break cannot leave this thread
                // stuck on single-block mining.
                IS_MINING.set(false);
            }
        }

        // The origin block gets the normal item behavior on every path, including the client side
        // and entities that are not players.
        return super.mineBlock(stack, level, state, pos, entity);
    }

}
