// Game stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    private final Level level;
    /**
     * Seeded with a fixed 0 here, so rolls repeat each run, whereas the game's entity random is
     * unseeded.
     */
    private final Random random = new Random(0);
    private double x;
    private double z;
    private float xRot;
    private float yRot;
    private boolean shiftKeyDown;
    private int remainingFireTicks;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    public Entity(Level level) { this.level = level; }

    public Level level() { return level; }
    public Random getRandom() { return random; }
    public DamageSources damageSources() { return new DamageSources(); }
    public double getX() { return x; }
    public double getZ() { return z; }

    /**
     * Unlike the game's setPos(x, y, z), this has no height.
     */
    public void setPos(double x, double z) { this.x = x; this.z = z; }

    /** Pitch xRot (90 looks straight down) and yaw yRot (0 looks along +z, 90 along -x), in degrees. */
    public void setRot(float yRot, float xRot) { this.yRot = yRot; this.xRot = xRot; }

    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public boolean isCrouching() { return shiftKeyDown; }

    public void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20)); }

    public int getRemainingFireTicks() { return remainingFireTicks; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
}
