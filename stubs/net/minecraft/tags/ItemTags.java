// Stand-in for the game's item tags.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> AXES = new TagKey<>();
    public static final TagKey<Item> SHOVELS = new TagKey<>();
}
