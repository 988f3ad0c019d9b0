// Stand-in for the game's enchantment attribute effect: an attribute and an amount by level.
package net.minecraft.world.item.enchantment.effects;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.enchantment.LevelBasedValue;

public record EnchantmentAttributeEffect(Holder<Attribute> attribute, LevelBasedValue amount) {}
