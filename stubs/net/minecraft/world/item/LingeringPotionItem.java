// Stand-in for the game's lingering potion item.
package net.minecraft.world.item;

public class LingeringPotionItem extends Item {}
