// Stand-in for the game's item model resolver: each item's model says whether it uses block light.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemModelResolver {
    /**
     * Whether each item's model is lit as a block; an item without a model is not.
     */
    public final Map<Item, Boolean> blockLightModels = new HashMap<>();

    public void updateForTopItem(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, Level level, LivingEntity entity, int seed) {
        state.usesBlockLight = blockLightModels.getOrDefault(stack.getItem(), false);
    }
}
