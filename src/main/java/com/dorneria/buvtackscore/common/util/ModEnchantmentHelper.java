package com.dorneria.buvtackscore.common.util;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.enchantment.effects.EnchantmentAttributeEffect;

/**
 * Reads enchantment levels and attribute bonuses from a stack. Enchanted books are read from their
 * stored enchantments, so a book's enchantments count as if applied.
 */
public class ModEnchantmentHelper {

    @SuppressWarnings("unused")
    public static int getEnchantmentLevel(ItemStack stack, ResourceKey<Enchantment> enchantment) {
        var enchants = enchantmentsOf(stack);
        // Matches by registry key, so a scan over the holders is needed. Returns 0 when the stack
        // has no enchantments or lacks this key.
        for (var holder : enchants.keySet()) {
            if (holder.is(enchantment)) {
                return enchants.getLevel(holder);
            }
        }
        return 0;
    }

    @SuppressWarnings("unused")
    public static boolean hasEnchantment(ItemStack stack, ResourceKey<Enchantment> enchantment) {
        // Relies on an absent enchantment reporting level 0.
        return getEnchantmentLevel(stack, enchantment) > 0;
    }

    /**
     * Sums the attribute bonus that the stack's enchantments grant through their attribute effects.
     *
     * @param stack The item stack to check for enchantments
     * @param attribute The attribute holder to retrieve bonus values for
     * @return The total bonus value from all enchantments modifying this attribute
     */
    public static double enchantAttributeOf(ItemStack stack, Holder<Attribute> attribute) {
        double total = 0.0d;
        
        // Get enchantments from the item
        ItemEnchantments enchantments = enchantmentsOf(stack);
        
        // Iterate through each enchantment and sum attribute effects
        for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet()) {
            Holder<Enchantment> enchantment = entry.getKey();
            int level = entry.getIntValue();
            
            // Get the attribute effects list for this enchantment
            List<EnchantmentAttributeEffect> effects = enchantment.value().effects()
                .get(EnchantmentEffectComponents.ATTRIBUTES);
            
            // If effects exist, check if any modify the target attribute
            if (effects != null) {
                // Every matching effect adds to the total, so several enchantments on one
                // attribute stack up. For example, amounts 0.5 and 1.0 give 1.5. The effect's
                // operation is not consulted.
                for (EnchantmentAttributeEffect effect : effects) {
                    // Uses holder equality, so the caller must pass the same holder the effect
                    // refers to.
                    if (effect.attribute().equals(attribute)) {
                        // Use the LevelBasedValue to calculate the amount for this enchantment level
                        total += effect.amount().calculate(level);
                    }
                }
            }
        }
        
        return total;
    }
    /**
     * Gets the enchantments from a stack, handling both regular items and Enchanted Books.
     * Enchanted books keep theirs in STORED_ENCHANTMENTS, other items in ENCHANTMENTS.
     */
    public static ItemEnchantments enchantmentsOf(ItemStack stack) {
        if (stack.is(Items.ENCHANTED_BOOK)) {
            return stack.getOrDefault(DataComponents.STORED_ENCHANTMENTS, ItemEnchantments.EMPTY);
        }
        return stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
    }
}
