// Stand-in for the game's food component.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation) {}
