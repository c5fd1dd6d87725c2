// Game stand-in.
package net.minecraft.world.phys.shapes;

public enum VoxelShape {
    BLOCK,
    EMPTY;

    public boolean isEmpty() { return this == EMPTY; }
}
