/*
 * Checks the common enchantment, potion and world helpers against hand-built items, holders,
 * entities and a level. Enchantment levels and attribute bonuses are read from item components.
 * Potion type and effect levels are read from potion contents and from an entity's active effects.
 * Reach, raycasts and the block in front of an entity depend on its attributes and on a level with
 * water and then stone along its view.
 */
package com.dorneria.buvtackscore.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.enchantment.effects.EnchantmentAttributeEffect;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class CommonHelpersTest {
    /**
     * Every identifier in these tests uses the minecraft namespace.
     */
    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("minecraft", path);
    }

    /**
     * Pairs a value with a resource key built from path, so helpers can look values up by key.
     */
    private static <T> Holder<T> holder(String path, T value) {
        return new Holder<>(new ResourceKey<>(id(path)), value);
    }

    /**
     * Builds a one-entry enchantment component at the given level.
     */
    private static ItemEnchantments enchantments(Holder<Enchantment> enchantment, int level) {
        Object2IntLinkedOpenHashMap<Holder<Enchantment>> levels = new Object2IntLinkedOpenHashMap<>();
        levels.put(enchantment, level);
        return new ItemEnchantments(levels);
    }

    @Test
    void enchantmentLevelsAndAttributeBonuses() {
        // swift gives speed 0.25 per level, quick gives a flat 1.0 to speed and 5.0 to armor, and
        // plain carries no attribute effects.
        Holder<Attribute> speed = holder("speed", new Attribute()), armor = holder("armor", new Attribute());
        Holder<Enchantment> swift = holder("swift", new Enchantment(new DataComponentMap().set(EnchantmentEffectComponents.ATTRIBUTES,
                List.of(new EnchantmentAttributeEffect(speed, level -> 0.25f * level)))));
        Holder<Enchantment> quick = holder("quick", new Enchantment(new DataComponentMap().set(EnchantmentEffectComponents.ATTRIBUTES,
                List.of(new EnchantmentAttributeEffect(speed, level -> 1.0f), new EnchantmentAttributeEffect(armor, level -> 5.0f)))));
        Holder<Enchantment> plain = holder("plain", new Enchantment(new DataComponentMap()));
        // A linked map, so the enchantments keep the order in which they are put.
        Object2IntLinkedOpenHashMap<Holder<Enchantment>> levels = new Object2IntLinkedOpenHashMap<>();
        levels.put(swift, 2);
        levels.put(quick, 1);
        levels.put(plain, 3);
        ItemStack sword = new ItemStack(new Item());
        sword.set(DataComponents.ENCHANTMENTS, new ItemEnchantments(levels));

        // On a non-book item, levels come straight from the ENCHANTMENTS component.
        assertEquals(2, ModEnchantmentHelper.getEnchantmentLevel(sword, swift.key()));
        // plain has no effects, yet it still counts as present.
        assertTrue(ModEnchantmentHelper.hasEnchantment(sword, plain.key()));
        // An enchantment the item lacks reads level 0, and an item with none at all reports no
        // enchantment.
        assertEquals(0, ModEnchantmentHelper.getEnchantmentLevel(sword, new ResourceKey<>(id("absent"))));
        assertFalse(ModEnchantmentHelper.hasEnchantment(new ItemStack(new Item()), swift.key()));
        // Speed bonuses add up across enchantments: swift at level 2 gives 0.25 × 2 = 0.5, and
        // quick at level 1 gives 1.0, for a total of 1.5.
        assertEquals(1.5, ModEnchantmentHelper.enchantAttributeOf(sword, speed), 1e-6);
        // Armor comes from quick alone.
        assertEquals(5.0, ModEnchantmentHelper.enchantAttributeOf(sword, armor), 1e-6);

        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
        book.set(DataComponents.STORED_ENCHANTMENTS, enchantments(quick, 4));
        // For an enchanted book, the test expects only STORED_ENCHANTMENTS to be read. quick reads
        // 4, while swift, set only in ENCHANTMENTS, is not found.
        book.set(DataComponents.ENCHANTMENTS, enchantments(swift, 1));
        assertEquals(4, ModEnchantmentHelper.getEnchantmentLevel(book, quick.key()));
        assertFalse(ModEnchantmentHelper.hasEnchantment(book, swift.key()));
        // Stored enchantments on any other item are not counted.
        ItemStack notABook = new ItemStack(new Item());
        notABook.set(DataComponents.STORED_ENCHANTMENTS, enchantments(quick, 4));
        assertFalse(ModEnchantmentHelper.hasEnchantment(notABook, quick.key()));
    }

    @Test
    void potionTypesAndEffectLevels() {
        Holder<MobEffect> speed = holder("speed", new MobEffect()), poison = holder("poison", new MobEffect());
        // Amplifiers are zero-based: swiftness carries speed at amplifier 1, and the custom poison
        // effect is at 0.
        Holder<Potion> swiftness = holder("swiftness", new Potion(new MobEffectInstance(speed, 1)));
        Holder<Potion> water = holder("water", new Potion());
        PotionContents contents = new PotionContents(swiftness, List.of(new MobEffectInstance(poison, 0)));
        // The same contents go on a splash potion and on a plain item, which separates the checks
        // on item type from the checks on contents.
        ItemStack splash = new ItemStack(Items.SPLASH_POTION), tipped = new ItemStack(new Item());
        splash.set(DataComponents.POTION_CONTENTS, contents);
        tipped.set(DataComponents.POTION_CONTENTS, contents);

        // Drinkable and lingering potion items both count as potions.
        assertTrue(ModPotionHelper.isPotion(new ItemStack(Items.POTION)) && ModPotionHelper.isPotion(new ItemStack(Items.LINGERING_POTION)));
        // isEffectType is true when the stack's potion is any of the ones listed. hasEffects looks
        // at the contents, even on a non-potion item.
        assertTrue(ModPotionHelper.isEffectType(splash, water, swiftness) && ModPotionHelper.hasEffects(tipped));
        // A list without swiftness, or no list at all, gives false.
        assertFalse(ModPotionHelper.isEffectType(splash, water) || ModPotionHelper.isEffectType(splash));
        // The plain item fails both checks, because it is not a potion item even though it carries
        // swiftness contents.
        assertFalse(ModPotionHelper.isEffectType(tipped, swiftness) || ModPotionHelper.isPotion(tipped));
        // A potion item without contents matches no type.
        assertFalse(ModPotionHelper.isEffectType(new ItemStack(Items.POTION), swiftness));
        // Levels are amplifier plus one: speed 1 + 1 = 2 from the potion type, and poison 0 + 1 =
        // 1 from the custom effects.
        assertEquals(2, ModPotionHelper.getEffectLevel(splash, speed));
        assertEquals(1, ModPotionHelper.getEffectLevel(splash, poison));
        assertEquals(0, ModPotionHelper.getEffectLevel(splash, holder("absent", new MobEffect())));
        // A stack without contents reads level 0.
        assertEquals(0, ModPotionHelper.getEffectLevel(new ItemStack(Items.POTION), speed));

        LivingEntity entity = new LivingEntity(null);
        entity.addEffect(new MobEffectInstance(poison, 2));
        // Active effects follow the same rule: amplifier 2 reads level 3.
        assertEquals(3, ModPotionHelper.getEffectLevel(entity, poison));
        assertTrue(ModPotionHelper.hasEffect(entity, poison));
        assertFalse(ModPotionHelper.hasEffect(entity, speed));
    }

    @Test
    void reachRaycastsAndBlocksInReach() {
        // Registered in the shared block registry under test_ names. test_dirt is registered but
        // never placed.
        Block stone = Registry.register(BuiltInRegistries.BLOCK, id("test_stone"), new Block());
        Block water = Registry.register(BuiltInRegistries.BLOCK, id("test_water"), new LiquidBlock());
        Registry.register(BuiltInRegistries.BLOCK, id("test_dirt"), new Block());
        Level level = new Level();
        // Along +z from the eye at z 0.5, water fills z 2..3 and stone fills z 3..4.
        level.setBlockAndUpdate(new BlockPos(0, 0, 2), water.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(0, 0, 3), stone.defaultBlockState());
        LivingEntity entity = new LivingEntity(level);
        entity.eyePosition = new Vec3(0.5, 0.5, 0.5);
        entity.viewVector = new Vec3(0, 0, 1);

        // Without attributes, the reach defaults are 4.5 for blocks and 3.0 for entities. Adding
        // ENTITY_INTERACTION_RANGE replaces the entity value.
        assertEquals(4.5, ModWorldHelper.blockReachOf(entity));
        assertEquals(3.0, ModWorldHelper.entityReachOf(entity));
        entity.attributes.put(Attributes.ENTITY_INTERACTION_RANGE, new AttributeInstance(2.5));
        assertEquals(2.5, ModWorldHelper.entityReachOf(entity));

        // The default ray ignores fluids and passes through the water to hit the stone, whereas
        // ClipContext.Fluid.ANY stops at the water.
        assertEquals(new BlockPos(0, 0, 3), ModWorldHelper.raycast(entity).getBlockPos());
        assertEquals(new BlockPos(0, 0, 2), ModWorldHelper.raycast(entity, ClipContext.Fluid.ANY).getBlockPos());
        // A 2.0 ray ends at z 2.5, short of the stone face at z 3. The water is ignored, so the
        // ray misses.
        assertEquals(HitResult.Type.MISS, ModWorldHelper.raycast(entity, 2.0).getType());
        assertSame(stone.defaultBlockState(), ModWorldHelper.getBlockInFrontOf(entity, ClipContext.Fluid.NONE));
        // The block hit must be the block registered under the id: water matches only when fluids
        // are hit, and neither dirt nor an unknown id matches.
        assertTrue(ModWorldHelper.hasBlockInReach(entity, id("test_stone"), ClipContext.Fluid.NONE));
        assertTrue(ModWorldHelper.hasBlockInReach(entity, id("test_water"), ClipContext.Fluid.ANY));
        assertFalse(ModWorldHelper.hasBlockInReach(entity, id("test_dirt"), ClipContext.Fluid.NONE));
        assertFalse(ModWorldHelper.hasBlockInReach(entity, id("unknown"), ClipContext.Fluid.NONE));

        // A block reach of 2.0 stops short of the stone at distance 2.5, so the position and the
        // state come back null and the reach check fails.
        entity.attributes.put(Attributes.BLOCK_INTERACTION_RANGE, new AttributeInstance(2.0));
        assertEquals(2.0, ModWorldHelper.blockReachOf(entity));
        assertNull(ModWorldHelper.getBlockPosInFrontOf(entity, ClipContext.Fluid.NONE));
        assertNull(ModWorldHelper.getBlockInFrontOf(entity, ClipContext.Fluid.NONE));
        assertFalse(ModWorldHelper.hasBlockInReach(entity, id("test_stone"), ClipContext.Fluid.NONE));
    }
}
