// Stand-in for the game's amount that depends on an enchantment level.
package net.minecraft.world.item.enchantment;

@FunctionalInterface
public interface LevelBasedValue {
    float calculate(int level);
}
