// Game stand-in.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    /**
     * Per level here; the game shares the server's.
     */
    private final RegistryAccess registryAccess = new RegistryAccess(Enchantments.bootstrap());

    public ServerLevel() { super(false); }

    public RegistryAccess registryAccess() { return registryAccess; }
}
