// Stand-in for the game's permission.
package net.minecraft.server.permissions;

public record Permission(String name) {}
