/*
 * Computes interaction reach, casts a ray from an entity's eyes to find the block it looks at, and
 * fetches server levels. Reach comes from the interaction-range attributes with fixed fallbacks.
 * Every raycast overload funnels into the three-argument version, and the block-in-front helpers
 * turn a ray that hits no block into null. The level accessors go through
 * CommonModHelper.server(), so they depend on whatever server that call returns.
 */
package com.dorneria.buvtackscore.common.util;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ModWorldHelper {

    /**
     * Gets the block reach distance for the entity.
     * Falls back to 4.5 when the entity has no block interaction range attribute.
     */
    @SuppressWarnings("unused")
    public static double blockReachOf(LivingEntity entity) {
        AttributeInstance reach = entity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE);
        if (reach != null) {
            return reach.getValue();
        }
        return 4.5;
    }

    /**
     * Gets the entity reach distance for the entity.
     * Falls back to 3.0 when the entity has no entity interaction range attribute.
     */
    @SuppressWarnings("unused")
    public static double entityReachOf(LivingEntity entity) {
        AttributeInstance reach = entity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE);
        if (reach != null) {
            return reach.getValue();
        }
        return 3.0;
    }

    @SuppressWarnings("unused")
    public static BlockHitResult raycast(LivingEntity entity, double reach) {
        return raycast(entity, reach, ClipContext.Fluid.NONE);
    }

    @SuppressWarnings("unused")
    public static BlockHitResult raycast(LivingEntity entity) {
        return raycast(entity, blockReachOf(entity), ClipContext.Fluid.NONE);
    }

    @SuppressWarnings("unused")
    public static BlockHitResult raycast(LivingEntity entity, ClipContext.Fluid fluid) {
        return raycast(entity, blockReachOf(entity), fluid);
    }

    public static BlockHitResult raycast(LivingEntity entity, double reach, ClipContext.Fluid fluid) {
        // A partial tick of 1.0 takes the current position and rotation rather than a value
        // interpolated between ticks.
        Vec3 eyePos = entity.getEyePosition(1.0F);
        Vec3 viewVector = entity.getViewVector(1.0F);
        // The end point lies reach blocks along the view direction; for an eye at y 65.62 looking
        // straight down with reach 4.5, it is at y 61.12.
        Vec3 endPos = eyePos.add(viewVector.scale(reach));
        // OUTLINE tests against block outline shapes, the fluid mode decides whether fluids stop
        // the ray, and the entity is passed as the collision context.
        ClipContext context = new ClipContext(eyePos, endPos, ClipContext.Block.OUTLINE, fluid, entity);
        return entity.level().clip(context);
    }

    @SuppressWarnings("unused")
    public static BlockPos getBlockPosInFrontOf(LivingEntity entity, ClipContext.Fluid fluid) {
        BlockHitResult hit = raycast(entity, fluid);
        // A miss still carries a block position, so only a BLOCK result is trusted as a real hit.
        if (hit.getType() == HitResult.Type.BLOCK) {
            return hit.getBlockPos();
        }
        return null;
    }

    @SuppressWarnings("unused")
    public static BlockState getBlockInFrontOf(LivingEntity entity, ClipContext.Fluid fluid) {
        BlockPos pos = getBlockPosInFrontOf(entity, fluid);

        if (pos != null) {
            return entity.level().getBlockState(pos);
        }
        return null;
    }

    @SuppressWarnings("unused")
    public static boolean hasBlockInReach(
            LivingEntity entity, Identifier blockId, ClipContext.Fluid fluid) {
        BlockPos pos = getBlockPosInFrontOf(entity, fluid);
        if (pos == null)
            return false;

        // Look up the target block by its id
        Block target = CommonModHelper.block(blockId);
        
        // A null lookup leaves nothing to compare against, so the answer is false.
        if (target == null) return false;

        // getBlockInFrontOf casts the ray again, so the state comes from a second raycast with the
        // same fluid mode.
        BlockState state = getBlockInFrontOf(entity, fluid);
        if (state == null) return false;

        return state.is(target);
    }

    @SuppressWarnings("unused")
    public static ServerLevel level(ResourceKey<Level> levelKey) {
        // MinecraftServer.getLevel returns null when no level is loaded under that key, and end
        // and nether pass that null through.
        return CommonModHelper.server().getLevel(levelKey);
    }

    @SuppressWarnings("unused")
    public static ServerLevel overworld() {
        return CommonModHelper.server().overworld();
    }

    @SuppressWarnings("unused")
    public static ServerLevel end() {
        return level(Level.END);
    }

    @SuppressWarnings("unused")
    public static ServerLevel nether() {
        return level(Level.NETHER);
    }

    @SuppressWarnings("unused")
    public static long seed() {
        // The seed is read from the overworld level.
        return overworld().getSeed();
    }

}
