// Game stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.*;

public class Block {
    private final SoundType soundType;
    private final Set<TagKey<Block>> tags;
    private final BlockState defaultState = new BlockState(this);

    @SafeVarargs
    public Block(SoundType soundType, TagKey<Block>... tags) {
        this.soundType = soundType;
        // Tags are fixed here; in the game they come from data packs.
        this.tags = Set.of(tags);
    }

    public BlockState defaultBlockState() { return defaultState; }
    public SoundType getSoundType() { return soundType; }
    public boolean is(TagKey<Block> tag) { return tags.contains(tag); }
}
