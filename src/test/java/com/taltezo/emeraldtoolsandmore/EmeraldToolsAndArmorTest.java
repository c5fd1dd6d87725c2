/*
 * Checks the emerald set after one Dev load. It covers harvest limits, the spear's stab animation
 * and the armour material on every piece. It also checks the shared repair tag and its shipped
 * JSON, and that Hero of the Village follows one tick of wearing the full set but not three pieces
 * plus a pickaxe.
 */
package com.taltezo.emeraldtoolsandmore;

import static com.taltezo.emeraldtoolsandmore.item.ModItems.*;
import static net.minecraft.core.component.DataComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import com.taltezo.emeraldtoolsandmore.item.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.fml.loading.*;
import org.junit.jupiter.api.*;

class EmeraldToolsAndArmorTest {
    /**
     * Same order as the helmet, chestplate, leggings, fourth-piece list in heroAfterATick, so
     * index i pairs each piece with its slot.
     */
    private static final List<EquipmentSlot> WORN = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);

    @BeforeAll
    static void load() throws Exception {
        Loader.load("Dev");
    }

    @Test
    void toolsHarvestLikeDiamondAndTheSpearStabs() {
        assertTrue(new ItemStack(EMERALD_PICKAXE.get()).isCorrectToolForDrops(Blocks.OBSIDIAN.defaultBlockState()));
        assertFalse(new ItemStack(EMERALD_SHOVEL.get()).isCorrectToolForDrops(Blocks.STONE.defaultBlockState()));
        assertEquals(SwingAnimationType.STAB, new ItemStack(EMERALD_SPEAR.get()).get(ATTACK_ANIMATION).type());
    }

    @Test
    void armorIsEmeraldAndRepairsWithTheShippedTag() throws Exception {
        List<Item> armor = List.of(EMERALD_HELMET.get(), EMERALD_CHESTPLATE.get(), EMERALD_LEGGINGS.get(), EMERALD_BOOTS.get(),
                EMERALD_HORSE_ARMOR.get(), EMERALD_NAUTILUS_ARMOR.get());
        for (Item piece : armor) assertEquals(ModArmorMaterials.EMERALD, new ItemStack(piece).get(ARMOR));

        Identifier repair = ModArmorMaterials.EMERALD.repairIngredient().location();
        assertEquals(repair, ModToolMaterials.EMERALD.repairItems().location());
        // For a repair id ns:path this reads data/ns/tags/item/path.json from the test class path.
        String tag = "data/" + repair.getNamespace() + "/tags/item/" + repair.getPath() + ".json";
        // A missing resource gives null and fails with an exception; the check is a plain
        // substring match on the raw text.
        assertTrue(new String(getClass().getClassLoader().getResourceAsStream(tag).readAllBytes()).contains("\"minecraft:emerald\""));
    }

    private static MobEffectInstance heroAfterATick(Item fourthPiece) {
        // New level and player per call, so an effect from one call never reaches the other.
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        List<Item> pieces = List.of(EMERALD_HELMET.get(), EMERALD_CHESTPLATE.get(), EMERALD_LEGGINGS.get(), fourthPiece);
        for (int i = 0; i < 4; i++) player.setItemSlot(WORN.get(i), new ItemStack(pieces.get(i)));
        player.tick();
        return player.getEffect(MobEffects.HERO_OF_THE_VILLAGE);
    }

    @Test
    void fullSetGivesHeroOfTheVillageAndThreePiecesGiveNothing() {
        // 200 ticks, amplifier 2, not ambient, no particles, icon shown; equality compares all of
        // these and the effect itself.
        assertEquals(new MobEffectInstance(MobEffects.HERO_OF_THE_VILLAGE, 200, 2, false, false, true), heroAfterATick(EMERALD_BOOTS.get()));
        assertNull(heroAfterATick(EMERALD_PICKAXE.get()));
    }
}
