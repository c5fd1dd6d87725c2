// Game stand-in.
package net.minecraft.world.item.component;

import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

/** The material and attack numbers a tool or weapon was made with; weapons have no mineable tag. */
public record Tool(ToolMaterial material, TagKey<Block> mineable, float... numbers) {
}
