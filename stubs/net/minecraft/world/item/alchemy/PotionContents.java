// Stand-in for the game's potion contents: a potion, which may be null, and custom effects.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffectInstance;

public record PotionContents(Holder<Potion> potion, List<MobEffectInstance> customEffects) {
    public boolean is(Holder<Potion> potion) {
        return this.potion != null && this.potion.is(potion);
    }

    /**
     * The potion's effects, then the custom ones.
     */
    public Iterable<MobEffectInstance> getAllEffects() {
        List<MobEffectInstance> all = new ArrayList<>();
        if (potion != null) all.addAll(potion.value().getEffects());
        all.addAll(customEffects);
        return all;
    }
}
