// Game stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

/**
 * The type is a plain string here, not the game's damage type holder.
 */
public record DamageSource(String type, Entity entity) {
    public Entity getEntity() { return entity; }
}
