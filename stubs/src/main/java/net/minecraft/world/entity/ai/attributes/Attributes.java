// Game stand-in.
package net.minecraft.world.entity.ai.attributes;

/**
 * An enum of two here; the game holds many attribute holders.
 */
public enum Attributes {
    ARMOR,
    KNOCKBACK_RESISTANCE
}
