/*
 * Checks that blocking with an enchanted shield passes its knockback, fire aspect and thorns to a
 * living attacker. Before each test a Dev load runs, an emerald shield and spear get identical
 * enchantments, and the blocker raises the off-hand shield. The tests then hurt the blocker and
 * read the attacker's motion, fire and health.
 */
package com.taltezo.shields;

import static com.taltezo.emeraldtoolsandmore.item.ModItems.EMERALD_SPEAR;
import static org.junit.jupiter.api.Assertions.*;

import com.taltezo.shields.config.*;
import com.taltezo.shields.item.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.neoforged.fml.loading.*;
import org.junit.jupiter.api.*;

/** Runs with the Mixin agent, which puts LivingEntityMixin into the game's LivingEntity. */
class ShieldEnchantmentsTest {
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer blocker = new ServerPlayer(level);
    private final ServerPlayer attacker = new ServerPlayer(level);

    @BeforeEach
    void raiseAnEnchantedShield() throws Exception {
        Loader.load("Dev");
        ItemStack shield = new ItemStack(ModItems.EMERALD_SHIELD.get()), spear = new ItemStack(EMERALD_SPEAR.get());
        Registry<Enchantment> enchantments = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        // The spear gets the same enchantments so the main-hand case later shows they act only
        // from the shield.
        Map.of(Enchantments.KNOCKBACK, 2, Enchantments.FIRE_ASPECT, 2, Enchantments.THORNS, 7).forEach((key, enchantmentLevel) ->
                List.of(shield, spear).forEach(stack -> stack.enchant(enchantments.get(key).orElseThrow(), enchantmentLevel)));
        blocker.setItemSlot(EquipmentSlot.OFFHAND, shield);
        blocker.setItemSlot(EquipmentSlot.MAINHAND, spear);
        blocker.startUsingItem(InteractionHand.OFF_HAND);
        // Attacker at x = 1, so knockback shows on the x axis.
        attacker.setPos(1, 0);
    }

    @Test
    void blockingALivingAttackerPushesBurnsAndHurtsIt() {
        blocker.hurt(new DamageSource("mob_attack", attacker), 4f);

        // Health stays 20: the 4-point hit was fully blocked.
        assertEquals(20f, blocker.getHealth());
        assertEquals(1.0, attacker.getDeltaMovement().x, 1e-9);
        // 160 ticks is 8 seconds at 20 ticks per second.
        assertEquals(160, attacker.getRemainingFireTicks());
        // Thorns damage varies, so 1 to 4 health lost from 20 is accepted.
        assertTrue(attacker.getHealth() <= 19f && attacker.getHealth() >= 16f);
        assertEquals(4f, blocker.applyItemBlocking(level, new DamageSource("mob_attack", attacker), 4f));
    }

    @Test
    void nothingHappensWithoutALivingAttackerOrABlockOrWhenTurnedOff() {
        Entity arrow = new Entity(level);
        blocker.hurt(new DamageSource("arrow", arrow), 4f);
        assertEquals(0, arrow.getRemainingFireTicks());

        // Using the main-hand spear is no block, despite its matching enchantments.
        blocker.startUsingItem(InteractionHand.MAIN_HAND);
        blocker.hurt(new DamageSource("mob_attack", attacker), 4f);
        assertEquals(0, attacker.getRemainingFireTicks());
        blocker.startUsingItem(InteractionHand.OFF_HAND);

        // Edits the shared config instance with the shield raised again, so only the switch
        // differs from the first case.
        ModConfig.INSTANCE.settings.enable_shield_enchantments_on_block = false;
        blocker.hurt(new DamageSource("mob_attack", attacker), 4f);
        assertEquals(0, attacker.getRemainingFireTicks());
        assertEquals(20f, attacker.getHealth());
    }
}
