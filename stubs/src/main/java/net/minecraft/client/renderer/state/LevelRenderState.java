// Game stand-in.
package net.minecraft.client.renderer.state;

import net.minecraft.world.phys.*;

public class LevelRenderState {
    public final CameraRenderState cameraRenderState = new CameraRenderState();

    public static class CameraRenderState {
        public Vec3 pos = new Vec3(0, 0, 0);
    }
}
