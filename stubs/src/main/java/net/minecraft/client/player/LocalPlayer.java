// Game stand-in.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class LocalPlayer extends Player {
    /**
     * The game's constructor also needs a client connection and more.
     */
    public LocalPlayer(Level level) { super(level); }
}
