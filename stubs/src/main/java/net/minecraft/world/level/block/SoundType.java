// Game stand-in.
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

/**
 * Only the break sound is kept; the game's SoundType also holds step, place, hit and fall sounds.
 */
public record SoundType(SoundEvent breakSound) {
    public static final SoundType STONE = new SoundType(SoundEvents.STONE_BREAK);
    public static final SoundType GRAVEL = new SoundType(SoundEvents.GRAVEL_BREAK);

    public SoundEvent getBreakSound() { return breakSound; }
}
