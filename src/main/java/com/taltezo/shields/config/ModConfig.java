/*
 * Holds the shield settings as one mutable singleton that Gson reads from and writes to
 * shields.json in the loader's config directory. load replaces INSTANCE with the parsed file, or
 * with defaults that are also written out when the file is missing. save serializes whatever
 * INSTANCE holds at that moment. Other classes read the public fields of INSTANCE directly, so a
 * value only takes effect where it is read after load has run.
 */
package com.taltezo.shields.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.taltezo.toolsarmorandshields.ToolsArmorandShields;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.neoforged.fml.loading.FMLPaths;

public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final File CONFIG_FILE = FMLPaths.CONFIGDIR.get().resolve("shields.json").toFile();

    /**
     * Starts as the built-in defaults, so a read before load sees the constructor's values. load
     * assigns a new object instead of changing this one, so a reference to the old instance kept
     * elsewhere does not see later loads.
     */
    public static ModConfig INSTANCE = new ModConfig();

    public static class Settings {
        public boolean enable_shield_enchantments_on_block = true;
        public boolean enable_custom_attributes = true;
    }

    public static class GlobalAttributes {
        public double shield_armor_value = 3.0;
        public double shield_knockback_resistance = 0.5;
    }

    /**
     * ShieldStats has no no-arg constructor, so Gson builds entries without running one. Any field
     * missing from a JSON entry stays 0, 0.0 or null instead of taking a default value.
     */
    public static class ShieldStats {
        public int durability;
        public double damage_reduction_percent;
        public double damage_reduction_factor;
        public double deflection_cooldown;
        public String block_sound;
        public double block_sound_volume;
        public String break_sound;

        public ShieldStats(int durability, double damage_reduction_percent, double damage_reduction_factor, double deflection_cooldown, String block_sound, double block_sound_volume, String break_sound) {
            this.durability = durability;
            this.damage_reduction_percent = damage_reduction_percent;
            this.damage_reduction_factor = damage_reduction_factor;
            this.deflection_cooldown = deflection_cooldown;
            this.block_sound = block_sound;
            this.block_sound_volume = block_sound_volume;
            this.break_sound = break_sound;
        }
    }

    public Settings settings = new Settings();
    public GlobalAttributes global_attributes = new GlobalAttributes();
    /**
     * ModItems.registerShield looks stats up in this map by item name. A shields object in the
     * JSON replaces the whole map, so the file needs an entry for every registered name.
     */
    public Map<String, ShieldStats> shields = new HashMap<>();

    public ModConfig() {
        shields.put("obsidian_shield", new ShieldStats(736, 90.0, 1.5, 0.25, "shields:obsidian_shield_block", 1.0, "minecraft:item.shield.break"));
        shields.put("wooden_shield", new ShieldStats(286, 90.0, 1.0, 0.25, "shields:wooden_shield_block", 1.0, "minecraft:item.shield.break"));
        shields.put("round_iron_shield", new ShieldStats(386, 90.0, 1.1, 0.25, "shields:round_iron_shield_block", 1.0, "minecraft:item.shield.break"));
        shields.put("diamond_shield", new ShieldStats(436, 90.0, 1.2, 0.25, "shields:diamond_shield_block", 1.0, "minecraft:item.shield.break"));
        shields.put("emerald_shield", new ShieldStats(536, 90.0, 1.3, 0.25, "shields:emerald_shield_block", 1.0, "minecraft:block.amethyst_block.break"));
        shields.put("round_netherite_shield", new ShieldStats(936, 90.0, 1.95, 0.25, "shields:round_netherite_shield_block", 1.0, "minecraft:block.anvil.destroy"));
    }

    public static void load() {
        // On a first run the defaults are written to disk, giving a complete file that lists all
        // six shields.
        if (!CONFIG_FILE.exists()) {
            INSTANCE = new ModConfig();
            save();
            return;
        }

        try (FileReader reader = new FileReader(CONFIG_FILE)) {
            // Gson starts from the no-arg constructor, so top-level fields absent from the file
            // keep their defaults. An empty file yields null, which is handled below.
            INSTANCE = GSON.fromJson(reader, ModConfig.class);
            if (INSTANCE == null) {
                INSTANCE = new ModConfig();
            }
        } catch (IOException | JsonParseException e) {
            ToolsArmorandShields.LOGGER.error("Failed to load shields configuration", e);
            // On a read or parse failure the defaults are used in memory only, and the file is left
            // untouched.
            INSTANCE = new ModConfig();
        }
    }

    public static void save() {
        try {
            // Creates the config directory if needed, and FileWriter then truncates any existing
            // file. Failures are only logged, so callers never see an exception.
            CONFIG_FILE.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
                GSON.toJson(INSTANCE, writer);
            }
        } catch (IOException e) {
            ToolsArmorandShields.LOGGER.error("Failed to save shields configuration", e);
        }
    }
}
