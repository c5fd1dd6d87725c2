/*
 * Drives the hammer and excavator through breaking and outlining. Break tests fill a fresh server
 * level, arm the player's main hand, break a target through its game mode and check which
 * neighbours turned to air. Outline tests arm a client player, post an outline event for the wall
 * centre to the loaded bus and compare the camera-relative translations the first custom renderer
 * submits.
 */
package com.taltezo.hammersandexcavators;

import static com.taltezo.hammersandexcavators.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.state.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.client.event.*;
import org.junit.jupiter.api.*;

class AreaToolsTest {
    private static final BlockPos TARGET = new BlockPos(0, 0, 2);
    /**
     * Fields are rebuilt for every test by JUnit's per-method lifecycle, so placed blocks never
     * carry over.
     */
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level);
    private IEventBus bus;

    @BeforeEach
    void load() throws Exception {
        bus = Loader.load("Dev");
    }

    /** The 3x3 wall that a player looking along +z faces, with dirt at its (1, 1) and obsidian at its (-1, -1) corner. */
    private static void wall(Level world, Block block) {
        // i % 3 - 1 and i / 3 - 1 map 0..8 onto offsets -1..1, e.g. i = 0 gives (-1, -1) and i = 5
        // gives (1, 0).
        for (int i = 0; i < 9; i++) world.setBlock(TARGET.offset(i % 3 - 1, i / 3 - 1, 0), block.defaultBlockState());
        // The two corners are set after the fill, which would otherwise overwrite them.
        world.setBlock(TARGET.offset(1, 1, 0), Blocks.DIRT.defaultBlockState());
        world.setBlock(TARGET.offset(-1, -1, 0), Blocks.OBSIDIAN.defaultBlockState());
    }

    private boolean isAirAfterBreaking(Item tool, BlockPos target, BlockPos inspected) {
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(tool));
        player.gameMode.destroyBlock(target);
        return level.getBlockState(inspected).isAir();
    }

    @Test
    void hammerBreaksTheHarvestableSquareOnly() {
        wall(level, Blocks.STONE);
        // One stone behind the centre and one two blocks aside lie outside depth 1 and radius 1,
        // so both must survive.
        level.setBlock(TARGET.offset(0, 0, 1), Blocks.STONE.defaultBlockState());
        level.setBlock(TARGET.offset(2, 0, 0), Blocks.STONE.defaultBlockState());

        assertFalse(isAirAfterBreaking(IRON_HAMMER.get(), TARGET, TARGET.offset(0, 0, 1)));
        assertFalse(level.getBlockState(TARGET.offset(2, 0, 0)).isAir());
        // Air is expected for all but i = 0 (obsidian) and i = 8 (dirt): i % 4 != 0 is false only
        // for 0, 4 and 8, and i == 4 restores the centre.
        for (int i = 0; i < 9; i++) assertEquals(i % 4 != 0 || i == 4, level.getBlockState(TARGET.offset(i % 3 - 1, i / 3 - 1, 0)).isAir());
        // Six equals the surrounding blocks broken, beside the centre that the game mode cleared.
        assertEquals(6, level.playedSounds.size());
    }

    @Test
    void crouchingBreaksOneBlock() {
        wall(level, Blocks.STONE);
        player.setShiftKeyDown(true);
        assertFalse(isAirAfterBreaking(IRON_HAMMER.get(), TARGET, TARGET.offset(1, 0, 0)));
    }

    @Test
    void lookingDownBreaksAHorizontalSquare() {
        for (BlockPos pos : List.of(new BlockPos(0, 0, 0), new BlockPos(1, 0, -1), new BlockPos(0, -1, 0))) level.setBlock(pos, Blocks.STONE.defaultBlockState());
        // Pitch 90 looks straight down, so y dominates the look and the square spans x and z; the
        // stone below would be a second layer and stays.
        player.setRot(0, 90);
        assertTrue(isAirAfterBreaking(IRON_HAMMER.get(), new BlockPos(0, 0, 0), new BlockPos(1, 0, -1)));
        assertFalse(level.getBlockState(new BlockPos(0, -1, 0)).isAir());
    }

    @Test
    void excavatorBreaksDirtAndLeavesStone() {
        wall(level, Blocks.DIRT);
        level.setBlock(TARGET.offset(1, 0, 0), Blocks.STONE.defaultBlockState());
        assertTrue(isAirAfterBreaking(IRON_EXCAVATOR.get(), TARGET, TARGET.offset(1, 1, 0)));
        assertFalse(level.getBlockState(TARGET.offset(1, 0, 0)).isAir());
    }

    private List<ExtractBlockOutlineRenderStateEvent.CustomBlockOutlineRenderer> renderers(ItemStack held, boolean crouching) {
        LocalPlayer local = new LocalPlayer(new Level(true));
        wall(local.level(), Blocks.STONE);
        local.level().setBlock(TARGET.offset(-1, -1, 0), Blocks.AIR.defaultBlockState());
        local.setItemSlot(EquipmentSlot.MAINHAND, held);
        local.setShiftKeyDown(crouching);
        // Static state on the singleton: set before posting and left set after the test.
        Minecraft.getInstance().player = local;
        return bus.post(new ExtractBlockOutlineRenderStateEvent(TARGET)).getCustomRenderers();
    }

    @Test
    void outlineCoversTheMinableBlocksAtCameraOffsets() {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        LevelRenderState state = new LevelRenderState();
        state.cameraRenderState.pos = new Vec3(0.5, 1.5, -0.5);
        assertTrue(renderers(new ItemStack(IRON_HAMMER.get()), false).get(0).render(null, collector, new PoseStack(), state));

        Set<List<Double>> expected = new HashSet<>();
        // For i = 1, block (0, -1, 2) minus camera (0.5, 1.5, -0.5) gives (-0.5, -2.5, 2.5).
        for (int i = 1; i < 8; i++) expected.add(List.of(i % 3 - 1.5, i / 3 - 2.5, 2.5)); // not the air nor the dirt
        Set<List<Double>> outlined = new HashSet<>();
        collector.outlines.forEach(o -> outlined.add(List.of(o.translation().x, o.translation().y, o.translation().z)));
        assertEquals(expected, outlined);
    }

    @Test
    void noOutlineWhileCrouchingOrEmptyHanded() {
        assertTrue(renderers(new ItemStack(IRON_HAMMER.get()), true).isEmpty());
        assertTrue(renderers(ItemStack.EMPTY, false).isEmpty());
    }
}
