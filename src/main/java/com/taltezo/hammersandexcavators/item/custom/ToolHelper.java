package com.taltezo.hammersandexcavators.item.custom;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ToolHelper {
    /**
     * The blocks an area tool breaks: the (2 * radius + 1) square through pos across the axis the
     * player mostly looks along, repeated for depth layers away from the player. pos is included.
     */
    public static List<BlockPos> getBlocksToBeDestroyed(int radius, int depth, BlockPos pos, Player player) {
        Vec3 look = player.getLookAngle();
        double x = Math.abs(look.x);
        double y = Math.abs(look.y);
        double z = Math.abs(look.z);
        List<BlockPos> positions = new ArrayList<>();

        for (int layer = 0; layer < depth; layer++) {
            for (int a = -radius; a <= radius; a++) {
                for (int b = -radius; b <= radius; b++) {
                    positions.add(y >= x && y >= z ? pos.offset(a, layer * (int) Math.signum(look.y), b)
                            : x >= z ? pos.offset(layer * (int) Math.signum(look.x), a, b)
                            : pos.offset(a, b, layer * (int) Math.signum(look.z)));
                }
            }
        }
        return positions;
    }
}
