// Game stand-in.
package net.minecraft.world.level.block.entity;

import java.util.*;

public record BannerPatternLayers(List<String> layers) {
    public static final BannerPatternLayers EMPTY = new BannerPatternLayers(List.of());
}
