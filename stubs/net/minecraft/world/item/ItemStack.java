// Stand-in for the game's item stack: an item, a count and data components.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.TagKey;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private final int count;
    /**
     * Every stack starts with no components, whereas the game's stacks start with their item's
     * default components.
     */
    private final DataComponentMap components = new DataComponentMap();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public boolean isEmpty() {
        return item == Items.AIR || count <= 0;
    }

    public boolean is(Item item) {
        return this.item == item;
    }

    public boolean is(TagKey<Item> tag) {
        return tag.values.contains(item);
    }

    public <T> T get(DataComponentType<? extends T> type) {
        return components.get(type);
    }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
        T value = components.get(type);
        return value != null ? value : fallback;
    }

    public boolean has(DataComponentType<?> type) {
        return components.get(type) != null;
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.set(type, value);
    }

    /**
     * Food is eaten and potions are drunk.
     */
    public ItemUseAnimation getUseAnimation() {
        // The game asks the item, which reads its consumable component; here only food data or a
        // PotionItem decides.
        if (has(DataComponents.FOOD)) return ItemUseAnimation.EAT;
        return item instanceof PotionItem ? ItemUseAnimation.DRINK : ItemUseAnimation.NONE;
    }
}
