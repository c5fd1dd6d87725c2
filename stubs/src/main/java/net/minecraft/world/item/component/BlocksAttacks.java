// Game stand-in.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;

public record BlocksAttacks(float blockDelaySeconds, float disableCooldownScale, List<DamageReduction> damageReductions,
        ItemDamageFunction itemDamage, Optional<?> bypassedBy, Optional<Holder<SoundEvent>> blockSound,
        Optional<Holder<SoundEvent>> disableSound) {

    /** Each reduction stops base + factor * damage, within 0 and damage; no more than damage in all. */
    public float resolveBlockedDamage(float damage) {
        float blocked = 0;
        for (DamageReduction reduction : damageReductions) {
            blocked += Math.max(0, Math.min(damage, reduction.base() + reduction.factor() * damage));
        }
        return Math.min(blocked, damage);
    }

    /** The stand-in world has no facing, so the angle and damage type are kept but not checked. */
    public record DamageReduction(float horizontalBlockingAngle, Optional<?> type, float base, float factor) {
    }

    public record ItemDamageFunction(float threshold, float base, float factor) {
        public static final ItemDamageFunction DEFAULT = new ItemDamageFunction(1, 0, 1);
    }
}
