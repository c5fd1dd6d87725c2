// Game stand-in.
package net.minecraft.world.item.component;

import net.minecraft.world.item.*;

public record SwingAnimation(SwingAnimationType type, int duration) {
}
