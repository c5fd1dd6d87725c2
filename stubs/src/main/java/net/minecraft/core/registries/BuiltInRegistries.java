// Game stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.*;

public final class BuiltInRegistries {
    public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(Registries.SOUND_EVENT);
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);

    static {
        SoundEvents.bootstrap();
    }
}
