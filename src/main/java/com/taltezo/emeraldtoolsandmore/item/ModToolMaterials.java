package com.taltezo.emeraldtoolsandmore.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ToolMaterial;

/**
 * Shared by every emerald tool; its repair tag is the one the armor uses too.
 */
public final class ModToolMaterials {
    // Emerald tool values:
    // - Durability 1561, Mining speed 8.0, Attack bonus 3.0, Enchantability 22
    // - Incorrect for diamond tool (mines like diamond)
    public static final ToolMaterial EMERALD = new ToolMaterial(
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            1561,
            8f,
            3f,
            22,
            TagKey.create(Registries.ITEM, Identifier.parse("emeraldtoolsandmore:emerald_repair"))
    );

    private ModToolMaterials() {
    }
}
