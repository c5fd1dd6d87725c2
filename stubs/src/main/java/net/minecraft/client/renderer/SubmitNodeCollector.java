// Game stand-in.
package net.minecraft.client.renderer;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public class SubmitNodeCollector {
    public final List<Outline> outlines = new ArrayList<>();

    public SubmitNodeCollector order(int order) { return this; }

    public void submitShapeOutline(PoseStack poseStack, VoxelShape shape, RenderTypes renderType, int color, float lineWidth, boolean translucent) {
        // Just records translation and shape; the game queues a draw.
        outlines.add(new Outline(poseStack.translation(), shape));
    }

    public record Outline(Vec3 translation, VoxelShape shape) {
    }
}
