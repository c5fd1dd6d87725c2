/*
 * Registers six block sound events under the "shields" namespace through one deferred register.
 * Each holder field resolves only after SOUND_EVENTS is attached to an event bus and registration
 * runs.
 */
package com.taltezo.shields.sound;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    /**
     * Declared before the holder fields because static initializers run in source order; placed
     * below them, registerSoundEvent would call register on a null field.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, "shields");

    public static final DeferredHolder<SoundEvent, SoundEvent> SHIELD_WOODEN = registerSoundEvent("wooden_shield_block");

    public static final DeferredHolder<SoundEvent, SoundEvent> SHIELD_ROUND_IRON = registerSoundEvent("round_iron_shield_block");

    public static final DeferredHolder<SoundEvent, SoundEvent> SHIELD_DIAMOND = registerSoundEvent("diamond_shield_block");
    public static final DeferredHolder<SoundEvent, SoundEvent> SHIELD_EMERALD = registerSoundEvent("emerald_shield_block");
    public static final DeferredHolder<SoundEvent, SoundEvent> SHIELD_OBSIDIAN = registerSoundEvent("obsidian_shield_block");

    public static final DeferredHolder<SoundEvent, SoundEvent> SHIELD_ROUND_NETHERITE = registerSoundEvent("round_netherite_shield_block");

    private static DeferredHolder<SoundEvent, SoundEvent> registerSoundEvent(String name) {
        // The registry key and the sound identifier use the same name, so the two always match.
        Identifier id = Identifier.fromNamespaceAndPath("shields", name);
        // A variable-range event's audible distance scales with playback volume instead of using a
        // fixed range.
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(id));
    }
}
