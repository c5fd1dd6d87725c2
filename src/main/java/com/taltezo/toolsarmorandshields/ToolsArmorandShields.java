package com.taltezo.toolsarmorandshields;

import com.taltezo.shields.config.ModConfig;
import com.taltezo.shields.sound.ModSounds;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Joins the three item packs into one mod.
 */
@Mod("toolsarmorandshields")
public class ToolsArmorandShields {
    public static final Logger LOGGER = LoggerFactory.getLogger("toolsarmorandshields");

    public ToolsArmorandShields(IEventBus modEventBus, ModContainer modContainer) {
        // The shields read their stats from the config when the item registry fills.
        ModConfig.load();

        com.taltezo.emeraldtoolsandmore.item.ModItems.register(modEventBus);
        com.taltezo.shields.item.ModItems.ITEMS.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
        com.taltezo.hammersandexcavators.item.ModItems.register(modEventBus);
    }
}
