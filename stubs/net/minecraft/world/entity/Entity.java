// Stand-in for the game's entity: a UUID, a level, an eye position and a look direction.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    public Vec3 eyePosition = new Vec3(0, 0, 0);
    /**
     * A unit vector.
     */
    public Vec3 viewVector = new Vec3(0, 0, 1);

    public Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public UUID getUUID() {
        return uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public Vec3 getEyePosition(float partialTick) {
        return eyePosition;
    }

    public Vec3 getViewVector(float partialTick) {
        return viewVector;
    }
}
