/*
 * Reads potion data from item stacks and active effects from living entities, reporting an
 * effect's level as its amplifier plus one so that 0 means absent. Stack queries read the
 * POTION_CONTENTS component, and the public stack overload passes it to a private overload that
 * scans the listed effects. Entity queries use the entity's own effect lookup instead.
 */
package com.dorneria.buvtackscore.common.util;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;

public class ModPotionHelper {

    public static boolean isPotion(ItemStack stack) {
        return stack.is(Items.POTION) || stack.is(Items.LINGERING_POTION) || stack.is(Items.SPLASH_POTION);
    }

    @SuppressWarnings("unused")
    public static boolean hasEffects(ItemStack stack) {
        // Only checks that the component is present: it does not require a potion item or any
        // listed effect.
        return stack.has(DataComponents.POTION_CONTENTS);
    }

    @SafeVarargs
    @SuppressWarnings("unused")
    public static boolean isEffectType(ItemStack stack, Holder<Potion>... potions) {
        if (!isPotion(stack)) return false;
        PotionContents contents = stack.get(DataComponents.POTION_CONTENTS);
        if (contents == null) return false;

        // ORs every given holder without stopping early; with no holders passed the result stays
        // false.
        boolean result = false;
        for (var potion : potions) {
            result |= contents.is(potion);
        }
        return result;
    }

    @SuppressWarnings("unused")
    public static int getEffectLevel(ItemStack stack, Holder<MobEffect> effect) {
        // get yields null when the component is absent, which the private overload turns into
        // level 0.
        PotionContents contents = stack.get(DataComponents.POTION_CONTENTS);
        return getEffectLevel(contents, effect);
    }

    private static int getEffectLevel(PotionContents contents, Holder<MobEffect> effect) {
        if (contents == null) return 0;
        for (var instance : contents.getAllEffects()) {
            if (instance.getEffect().is(effect)) {
                // The first matching instance wins; amplifier 0 gives level 1, so an amplifier of
                // 1 returns 2.
                return instance.getAmplifier() + 1;
            }
        }
        return 0;
    }

    @SuppressWarnings("unused")
    public static int getEffectLevel(LivingEntity entity, Holder<MobEffect> effect) {
        var instance = entity.getEffect(effect);
        if (instance != null) return instance.getAmplifier() + 1;
        return 0;
    }

    @SuppressWarnings("unused")
    public static boolean hasEffect(LivingEntity entity, Holder<MobEffect> effect) {
        return getEffectLevel(entity, effect) > 0;
    }

}
