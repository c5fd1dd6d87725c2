// Game stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSources {
    public DamageSource thorns(Entity entity) { return new DamageSource("thorns", entity); }
}
