/*
 * Checks that shield stats come from config/shields.json at load. Each test deletes the file,
 * writes JSON unless given null, loads Dev and reads one shield's components. A missing file is
 * written with defaults that the shields take. Edited values take effect, with bad sound names
 * giving no sound or the vanilla break sound, and empty or malformed text gives the defaults.
 */
package com.taltezo.shields;

import static com.taltezo.shields.item.ModItems.*;
import static net.minecraft.core.component.DataComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.taltezo.shields.config.*;
import com.taltezo.shields.sound.*;
import java.nio.file.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;

class ShieldsTest {
    private static final Path CONFIG = FMLPaths.CONFIGDIR.get().resolve("shields.json");

    private static ItemStack loadWithConfig(String json, DeferredItem<?> shield) throws Exception {
        // Deleting first keeps a file from an earlier test out of this load.
        Files.deleteIfExists(CONFIG);
        if (json != null) {
            // The config directory may not exist yet.
            Files.createDirectories(CONFIG.getParent());
            Files.writeString(CONFIG, json);
        }
        Loader.load("Dev");
        return new ItemStack(shield.get());
    }

    @Test
    void missingConfigIsWrittenWithDefaultsThatTheShieldsTake() throws Exception {
        ItemStack obsidian = loadWithConfig(null, OBSIDIAN_SHIELD);

        assertEquals(6, JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject().getAsJsonObject("shields").size());
        assertEquals(736, obsidian.get(MAX_DAMAGE));
        assertEquals(32, obsidian.get(ENCHANTABLE));
        assertEquals(OBSIDIAN_REPAIR_MATERIALS, obsidian.get(REPAIRABLE));
        // Counts distinct slot-attribute pairs, so repeated modifiers on one pair count once.
        assertEquals(4, obsidian.get(ATTRIBUTE_MODIFIERS).modifiers().stream().map(m -> m.slot() + " " + m.attribute()).distinct().count());
        assertNull(new ItemStack(WOODEN_SHIELD.get()).get(ENCHANTABLE));
        assertEquals(Identifier.parse("minecraft:block.amethyst_block.break"),
                new ItemStack(EMERALD_SHIELD.get()).get(BREAK_SOUND).value().location());

        BlocksAttacks netherite = new ItemStack(ROUND_NETHERITE_SHIELD.get()).get(BLOCKS_ATTACKS);
        // Same instance: the mod's own registered sound, not an equal copy.
        assertSame(ModSounds.SHIELD_ROUND_NETHERITE, netherite.blockSound().orElseThrow());
    }

    @Test
    void editedConfigTakesEffectAndBadSoundNamesGiveNone() throws Exception {
        ModConfig edited = new ModConfig();
        edited.settings.enable_custom_attributes = false;
        ModConfig.ShieldStats stats = edited.shields.get("obsidian_shield");
        stats.durability = 100;
        // Upper case, spaces and ! fail the identifier pattern, so this cannot parse; the next
        // name parses but is not registered.
        stats.block_sound = "Not A Sound!";
        stats.break_sound = "minecraft:no.such.sound";
        ItemStack obsidian = loadWithConfig(new Gson().toJson(edited), OBSIDIAN_SHIELD);

        assertEquals(100, obsidian.get(MAX_DAMAGE));
        assertTrue(obsidian.get(ATTRIBUTE_MODIFIERS).modifiers().isEmpty());
        assertFalse(obsidian.get(BLOCKS_ATTACKS).blockSound().isPresent());
        // The unregistered break sound falls back to the vanilla holder.
        assertSame(SoundEvents.SHIELD_BREAK, obsidian.get(BREAK_SOUND));
    }

    @Test
    void emptyOrMalformedConfigGivesTheDefaults() throws Exception {
        assertEquals(736, loadWithConfig("", OBSIDIAN_SHIELD).get(MAX_DAMAGE));
        assertEquals(736, loadWithConfig("{\"settings\": {", OBSIDIAN_SHIELD).get(MAX_DAMAGE));
    }
}
