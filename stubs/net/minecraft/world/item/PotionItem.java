// Stand-in for the game's drinkable potion item.
package net.minecraft.world.item;

public class PotionItem extends Item {}
