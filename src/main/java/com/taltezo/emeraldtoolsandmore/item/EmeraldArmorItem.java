/*
 * Gives a player wearing all four emerald armor pieces a Hero of the Village effect. When a piece
 * runs inventoryTick for a player, it calls hasFullSetOfArmorOn, which reads the feet, legs, chest
 * and head slots and requires each one to hold an EmeraldArmorItem.
 */
package com.taltezo.emeraldtoolsandmore.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class EmeraldArmorItem extends Item {
    public EmeraldArmorItem(Properties properties) {
        super(properties);
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
        if (entity instanceof Player player) {
            if (hasFullSetOfArmorOn(player)) {
                // Each tick that a piece ticks, this re-adds a 200-tick (10 second) effect at
                // amplifier 2 (level III), with no particles but with an icon. The timer keeps
                // being renewed while the set is worn and runs out about 10 seconds after it is
                // broken.
                player.addEffect(new MobEffectInstance(
                        MobEffects.HERO_OF_THE_VILLAGE,
                        200,
                        2,
                        false,
                        false,
                        true)
                );
            }
        }
        super.inventoryTick(stack, level, entity, slot);
    }

    public static boolean hasFullSetOfArmorOn(Player player) {
        ItemStack boots = player.getItemBySlot(EquipmentSlot.FEET);
        ItemStack leggings = player.getItemBySlot(EquipmentSlot.LEGS);
        ItemStack chestplate = player.getItemBySlot(EquipmentSlot.CHEST);
        ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);

        // An empty slot or any armor from another item class fails the whole check.
        return isEmeraldArmor(boots) && isEmeraldArmor(leggings) && isEmeraldArmor(chestplate) && isEmeraldArmor(helmet);
    }

    private static boolean isEmeraldArmor(ItemStack stack) {
        return !stack.isEmpty() && (stack.getItem() instanceof EmeraldArmorItem);
    }
}
