// Stand-in for the game's attributes, the two reach ranges.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Attributes {
    public static final Holder<Attribute> BLOCK_INTERACTION_RANGE = new Holder<>(new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "block_interaction_range")), new Attribute());
    public static final Holder<Attribute> ENTITY_INTERACTION_RANGE = new Holder<>(new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "entity_interaction_range")), new Attribute());
}
