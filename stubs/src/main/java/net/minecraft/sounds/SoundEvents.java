// Game stand-in.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/** The vanilla sounds that the mod and its default config name, in BuiltInRegistries.SOUND_EVENT. */
public final class SoundEvents {
    public static final Holder.Reference<SoundEvent> SHIELD_BREAK = register("item.shield.break");
    public static final Holder.Reference<SoundEvent> ARMOR_EQUIP_DIAMOND = register("item.armor.equip_diamond");
    public static final SoundEvent STONE_BREAK = register("block.stone.break").value();
    public static final SoundEvent GRAVEL_BREAK = register("block.gravel.break").value();

    static {
        register("block.amethyst_block.break");
        register("block.anvil.destroy");
    }

    /** Loading this class registers the sounds above; the registry calls this before it is read. */
    public static void bootstrap() { }

    private static Holder.Reference<SoundEvent> register(String path) {
        Identifier id = Identifier.withDefaultNamespace(path);
        return BuiltInRegistries.SOUND_EVENT.register(id, SoundEvent.createVariableRangeEvent(id));
    }
}
