// Game stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    public Player(Level level) { super(level); }

    public void tick() {
        if (level() instanceof ServerLevel server) {
            // Only equipment ticks here, not the whole inventory.
            equipment.forEach((slot, stack) -> {
                if (!stack.isEmpty()) stack.getItem().inventoryTick(stack, server, this, slot);
            });
        }
    }
}
