// Game stand-in.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class ServerPlayer extends Player {
    public final GameMode gameMode = new GameMode();

    public ServerPlayer(ServerLevel level) { super(level); }

    /** Stand-in for ServerPlayerGameMode: breaks blocks as survival mode does. */
    public class GameMode {
        public boolean destroyBlock(BlockPos pos) {
            BlockState state = level().getBlockState(pos);
            if (state.isAir()) return false;
            // Unlike the game: no drops, break event or game-mode checks.
            level().setBlock(pos, Blocks.AIR.defaultBlockState());
            getMainHandItem().mineBlock(level(), state, pos, ServerPlayer.this);
            return true;
        }
    }
}
