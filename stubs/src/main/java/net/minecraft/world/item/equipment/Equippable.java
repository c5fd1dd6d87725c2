// Game stand-in.
package net.minecraft.world.item.equipment;

import net.minecraft.world.entity.*;

/**
 * Only slot and swappable are kept; the game's Equippable holds many more fields.
 */
public record Equippable(EquipmentSlot slot, boolean swappable) {
}
