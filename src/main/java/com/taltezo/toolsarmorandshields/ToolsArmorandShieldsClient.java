/*
 * Client-only entry point that registers a config screen for the mod, logs at client setup, and
 * widens the block outline for area-mining tools. When the local player is not crouching and holds
 * a hammer or excavator, the outline event goes to registerCustomOutline with that tool's radius,
 * depth and mineable tag. That method checks the targeted block, asks ToolHelper for the affected
 * positions, and adds a renderer that outlines each qualifying block.
 */
package com.taltezo.toolsarmorandshields;

import com.taltezo.hammersandexcavators.item.custom.ExcavatorItem;
import com.taltezo.hammersandexcavators.item.custom.HammerItem;
import com.taltezo.hammersandexcavators.item.custom.ToolHelper;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ExtractBlockOutlineRenderStateEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "toolsarmorandshields", dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically subscribe events on the contained class
@EventBusSubscriber(modid = "toolsarmorandshields", value = Dist.CLIENT)
public class ToolsArmorandShieldsClient {
    public ToolsArmorandShieldsClient(ModContainer container) {
        // This registers an "Options" screen for the mod's config
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        ToolsArmorandShields.LOGGER.info("HELLO FROM CLIENT SETUP");
        ToolsArmorandShields.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }

    @SubscribeEvent
    static void onExtractBlockOutline(ExtractBlockOutlineRenderStateEvent event) {
        // The player is null when no world is loaded, for example on the title screen.
        LocalPlayer player = Minecraft.getInstance().player;

        // Skip if the player is null or sneaking
        if (player == null || player.isCrouching()) return;

        ItemStack stack = player.getMainHandItem();

        // Hammers are checked against the pickaxe tag and excavators against the shovel tag; any
        // other held item adds no custom renderer.
        if (stack.getItem() instanceof HammerItem hammer)
        {
            registerCustomOutline(event, hammer.radius, hammer.depth, BlockTags.MINEABLE_WITH_PICKAXE);
        }
        else if (stack.getItem() instanceof ExcavatorItem excavator)
        {
            registerCustomOutline(event, excavator.radius, excavator.depth, BlockTags.MINEABLE_WITH_SHOVEL);
        }

    }

    /**
     * Re-reads the player and held stack itself rather than taking them from the caller, so it
     * repeats the null check.
     */
    private static void registerCustomOutline(ExtractBlockOutlineRenderStateEvent event, int radius, int depth, TagKey<Block> mineableTag)
    {
        BlockPos targetPos = event.getBlockPos();
        LocalPlayer player = Minecraft.getInstance().player;

        if (player == null) {
            return;
        }

        ItemStack stack = player.getMainHandItem();
        BlockState targetState = player.level().getBlockState(targetPos);

        // Tag Check
        if (targetState.is(mineableTag) && stack.isCorrectToolForDrops(targetState))
        {
            // The position list is computed once here and captured by the renderer lambda, which
            // does not recompute it.
            List<BlockPos> blocks = ToolHelper.getBlocksToBeDestroyed(radius, depth, targetPos, player);

            // Add the renderer
            event.addCustomRenderer((outlineRenderState, submitNodeCollector, poseStack, levelRenderState) -> {
                // The pose stack is camera-relative, so each block is translated by its position
                // minus the camera's. A block at x=10 with the camera at x=8.5 is drawn at offset
                // 1.5.
                double camX =  levelRenderState.cameraRenderState.pos.x;
                double camY =  levelRenderState.cameraRenderState.pos.y;
                double camZ =  levelRenderState.cameraRenderState.pos.z;


                for (BlockPos pos : blocks) {
                    // Block states are re-read at render time, so a block already broken is seen
                    // as air.
                    BlockState blockState = player.level().getBlockState(pos);

                    // Outline the target and every other block this tool can mine, never air
                    if (!pos.equals(targetPos) && (!blockState.is(mineableTag) || !stack.isCorrectToolForDrops(blockState))
                            || blockState.isAir()) continue;

                    // Shapes come from the player's collision context; blocks with an empty shape
                    // are not drawn.
                    VoxelShape shape = blockState.getShape(player.level(), pos, CollisionContext.of(player));

                    if (!shape.isEmpty()) {
                        // Push and pop keep one block's translation from carrying into the next
                        // block.
                        poseStack.pushPose();
                        poseStack.translate(pos.getX() - camX, pos.getY() - camY, pos.getZ() - camZ);

                        submitNodeCollector.order(0).submitShapeOutline(
                                poseStack,
                                shape,
                                net.minecraft.client.renderer.rendertype.RenderTypes.lines(),
                                -1,
                                1.0f,
                                false
                        );

                        poseStack.popPose();
                    }
                }


                return true;
            });
        }
    }
}
