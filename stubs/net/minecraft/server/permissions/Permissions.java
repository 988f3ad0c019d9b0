// Stand-in for the game's permissions.
package net.minecraft.server.permissions;

public class Permissions {
    public static final Permission COMMANDS_ADMIN = new Permission("commands_admin");
}
