// Game stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class LivingEntity extends Entity {
    protected final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffects, MobEffectInstance> effects = new HashMap<>();
    private ItemStack useItem = ItemStack.EMPTY;
    private float health = 20;

    public LivingEntity(Level level) { super(level); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }

    public void startUsingItem(InteractionHand hand) {
        useItem = getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public ItemStack getUseItem() { return useItem; }
    /**
     * Unlike the game, no block delay is waited for before the use item blocks.
     */
    public ItemStack getItemBlockingWith() { return useItem.get(DataComponents.BLOCKS_ATTACKS) != null ? useItem : null; }

    public float applyItemBlocking(ServerLevel level, DamageSource source, float damage) {
        ItemStack stack = getItemBlockingWith();
        BlocksAttacks blocksAttacks = stack == null ? null : stack.get(DataComponents.BLOCKS_ATTACKS);
        return blocksAttacks == null || damage <= 0 ? 0 : blocksAttacks.resolveBlockedDamage(damage);
    }

    /**
     * Only blocking lowers the damage here; the game's armor and invulnerability steps are
     * skipped.
     */
    public boolean hurt(DamageSource source, float amount) {
        if (level() instanceof ServerLevel server) amount -= applyItemBlocking(server, source, amount);
        health -= amount;
        return amount > 0;
    }

    public float getHealth() { return health; }

    /** Pushes this entity with strength along the opposite of (x, z), halving its old motion. */
    public void knockback(double strength, double x, double z, DamageSource source, float damage) {
        double length = Math.sqrt(x * x + z * z);
        // Unlike the game, knockback resistance is ignored and y is never raised.
        if (strength <= 0 || length == 0) return;
        Vec3 old = getDeltaMovement();
        setDeltaMovement(new Vec3(old.x / 2 - x / length * strength, old.y, old.z / 2 - z / length * strength));
    }

    public void addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); }

    public MobEffectInstance getEffect(MobEffects effect) { return effects.get(effect); }
}
