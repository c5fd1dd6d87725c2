// Game stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;
    private final Map<DataComponentType<?>, Object> components;

    public ItemStack(Item item) {
        this.item = item;
        this.components = item == null ? new HashMap<>() : new HashMap<>(item.components);
    }

    public Item getItem() { return item; }
    /**
     * With no count, only the null item of EMPTY is empty here; the game also treats air or a zero
     * count as empty.
     */
    public boolean isEmpty() { return item == null; }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }

    public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return Objects.requireNonNullElse(get(type), fallback); }

    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }

    public boolean isCorrectToolForDrops(BlockState state) {
        Tool tool = get(DataComponents.TOOL);
        return tool != null && tool.mineable() != null && state.is(tool.mineable())
                && !state.is(tool.material().incorrectBlocksForDrops());
    }

    public void mineBlock(Level level, BlockState state, BlockPos pos, Player player) {
        if (!isEmpty()) item.mineBlock(this, level, state, pos, player);
    }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        Map<Holder<Enchantment>, Integer> levels = new HashMap<>(getOrDefault(DataComponents.ENCHANTMENTS, Map.of()));
        levels.put(enchantment, level);
        set(DataComponents.ENCHANTMENTS, levels);
    }
}
