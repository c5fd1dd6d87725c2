/*
 * Loads the combined mod and checks per-namespace registration counts, that client setup writes
 * the player name to standard error, and that the container supplies a configuration screen
 * factory.
 */
package com.taltezo.toolsarmorandshields;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.fml.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.Test;

class ToolsArmorandShieldsTest {
    private static Map<String, Long> countByNamespace(Registry<?> registry) {
        return registry.keySet().stream().collect(Collectors.groupingBy(Identifier::getNamespace, Collectors.counting()));
    }

    @Test
    void loadingRegistersEveryItemAndSound() throws Exception {
        Loader.load("Dev");

        // Exact map: items under any other namespace would fail this.
        assertEquals(Map.of("emeraldtoolsandmore", 12L, "shields", 6L, "hammersandexcavators", 2L), countByNamespace(BuiltInRegistries.ITEM));
        // Only shields is read, since vanilla sounds share this registry.
        assertEquals(6L, countByNamespace(BuiltInRegistries.SOUND_EVENT).get("shields"));
    }

    @Test
    void clientSetupLogsThePlayerAndTheContainerBuildsTheOptionsScreen() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflushing capture of stderr; the finally restores it even if loading throws.
        System.setErr(new PrintStream(log, true));
        try {
            // The name passed here is the one the log check below expects.
            Loader.load("Steve");
        } finally {
            System.setErr(err);
        }

        assertTrue(log.toString().contains("HELLO FROM CLIENT SETUP"));
        assertTrue(log.toString().contains("MINECRAFT NAME >> Steve"));
        ModContainer container = Loader.container("toolsarmorandshields");
        IConfigScreenFactory factory = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        assertInstanceOf(ConfigurationScreen.class, factory.createScreen(container, null));
    }
}
