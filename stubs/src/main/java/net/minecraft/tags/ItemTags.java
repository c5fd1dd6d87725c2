// Game stand-in.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

/**
 * Only three item tags exist here, unlike the game.
 */
public final class ItemTags {
    public static final TagKey<Item> WOODEN_TOOL_MATERIALS = create("wooden_tool_materials");
    public static final TagKey<Item> IRON_TOOL_MATERIALS = create("iron_tool_materials");
    public static final TagKey<Item> DIAMOND_TOOL_MATERIALS = create("diamond_tool_materials");

    private static TagKey<Item> create(String path) {
        return TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace(path));
    }
}
