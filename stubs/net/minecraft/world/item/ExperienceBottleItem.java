// Stand-in for the game's bottle o' enchanting item.
package net.minecraft.world.item;

public class ExperienceBottleItem extends Item {}
