/*
 * Adds on-block effects for shield enchantments to living entities on the server. After vanilla
 * works out how much of a hit an item blocked, the enchantments on the blocking item act on the
 * attacking living entity. Knockback pushes the attacker, Fire Aspect sets it on fire and Thorns
 * may hurt it. Each enchantment's level is looked up through the server level's enchantment
 * registry.
 */
package com.taltezo.shields.mixin;

import com.taltezo.shields.config.ModConfig;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {

    @Shadow public abstract ItemStack getItemBlockingWith();

    /**
     * Runs where applyItemBlocking returns, after the vanilla code computes its result, and
     * leaves the returned value unchanged. A hit that blocks nothing triggers nothing.
     */
    @Inject(method = "applyItemBlocking", at = @At("RETURN"))
    private void applyShieldEnchantmentsOnBlock(ServerLevel serverLevel, DamageSource source, float damage, CallbackInfoReturnable<Float> cir) {
        // The toggle is read on every blocked hit, so a reloaded config takes effect here at once.
        if (!ModConfig.INSTANCE.settings.enable_shield_enchantments_on_block || cir.getReturnValueF() <= 0) return;
        LivingEntity entity = (LivingEntity) (Object) this;
        // getEntity is the responsible entity, such as the shooter of an arrow, so blocked
        // projectiles from living shooters also trigger the effects. Damage with no entity, or
        // with a non-living one, returns early.
        Entity attackerEntity = source.getEntity();
        
        if (!(attackerEntity instanceof LivingEntity)) {
            return;
        }
        
        LivingEntity attacker = (LivingEntity) attackerEntity;
        
        ItemStack shield = this.getItemBlockingWith();
        if (shield == null || shield.isEmpty()) {
            // Falls back to the item in use when the blocking accessor gives nothing.
            shield = entity.getUseItem();
        }
        
        if (shield == null || shield.isEmpty()) return;
        
        // Apply Knockback
        Optional<Holder.Reference<Enchantment>> knockbackHolder = serverLevel.registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT).get(Enchantments.KNOCKBACK);
        if (knockbackHolder.isPresent()) {
            int knockbackLevel = EnchantmentHelper.getItemEnchantmentLevel(knockbackHolder.get(), shield);
            if (knockbackLevel > 0) {
                // The offset from attacker to blocker sets the direction, which pushes the
                // attacker away from the blocker. The strength is half the level, so Knockback II
                // gives 1.0.
                attacker.knockback(
                    knockbackLevel * 0.5f, 
                    entity.getX() - attacker.getX(), 
                    entity.getZ() - attacker.getZ(),
                    source,
                    damage
                );
            }
        }
        
        // Apply Fire Aspect
        Optional<Holder.Reference<Enchantment>> fireAspectHolder = serverLevel.registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT).get(Enchantments.FIRE_ASPECT);
        if (fireAspectHolder.isPresent()) {
            int fireAspectLevel = EnchantmentHelper.getItemEnchantmentLevel(fireAspectHolder.get(), shield);
            if (fireAspectLevel > 0) {
                // The fire lasts four seconds per level, so Fire Aspect II burns for 8 seconds.
                attacker.igniteForSeconds(4.0f * fireAspectLevel);
            }
        }

        // Apply Thorns-like effect
        Optional<Holder.Reference<Enchantment>> thornsHolder = serverLevel.registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT).get(Enchantments.THORNS);
        if (thornsHolder.isPresent()) {
            int thornsLevel = EnchantmentHelper.getItemEnchantmentLevel(thornsHolder.get(), shield);
            // The chance is 15% per level, so Thorns III triggers on 45% of blocks. The damage is
            // 1 plus 0 to 3, giving 1 to 4 points, dealt as thorns damage from the blocker.
            if (thornsLevel > 0 && entity.getRandom().nextFloat() < 0.15f * thornsLevel) {
                attacker.hurt(entity.damageSources().thorns(entity), 1.0f + entity.getRandom().nextInt(4));
            }
        }
    }
}
