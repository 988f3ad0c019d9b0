// Stand-in for the game's player: a living entity with permissions.
package net.minecraft.world.entity.player;

import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    /**
     * Every permission is denied until setPermissions replaces this set.
     */
    private PermissionSet permissions = permission -> false;

    public Player(Level level) {
        super(level);
    }

    public PermissionSet permissions() {
        return permissions;
    }

    public void setPermissions(PermissionSet permissions) {
        this.permissions = permissions;
    }
}
