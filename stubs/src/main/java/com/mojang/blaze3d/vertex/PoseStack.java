// Game stand-in.
package com.mojang.blaze3d.vertex;

import java.util.*;
import net.minecraft.world.phys.*;

public class PoseStack {
    /**
     * Only translations; the game's PoseStack keeps full matrices.
     */
    private final Deque<Vec3> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new Vec3(0, 0, 0)); }

    public void pushPose() { poses.push(poses.peek()); }
    public void popPose() { poses.pop(); }

    public void translate(double x, double y, double z) {
        Vec3 top = poses.pop();
        poses.push(new Vec3(top.x + x, top.y + y, top.z + z));
    }

    public Vec3 translation() { return poses.peek(); }
}
