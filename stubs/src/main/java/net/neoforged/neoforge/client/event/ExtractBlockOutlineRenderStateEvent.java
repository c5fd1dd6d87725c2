// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.state.*;
import net.minecraft.core.*;
import net.neoforged.bus.api.*;

public class ExtractBlockOutlineRenderStateEvent extends Event {
    private final BlockPos pos;
    private final List<CustomBlockOutlineRenderer> customRenderers = new ArrayList<>();

    public ExtractBlockOutlineRenderStateEvent(BlockPos pos) { this.pos = pos; }

    public BlockPos getBlockPos() { return pos; }
    public void addCustomRenderer(CustomBlockOutlineRenderer renderer) { customRenderers.add(renderer); }
    public List<CustomBlockOutlineRenderer> getCustomRenderers() { return customRenderers; }

    public record BlockOutlineRenderState(BlockPos pos) {
    }

    public interface CustomBlockOutlineRenderer {
        boolean render(BlockOutlineRenderState state, SubmitNodeCollector collector, PoseStack poseStack, LevelRenderState levelRenderState);
    }
}
