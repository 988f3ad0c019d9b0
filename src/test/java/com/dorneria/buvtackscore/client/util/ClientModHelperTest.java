/*
 * Checks ClientModHelper's queries against a local player in a fresh client level, with a
 * singleplayer server seeded 9. The queries cover held items, handedness, permissions, bow
 * drawing, eating, player identity, registry name syntax, sorting by alignment and block items.
 * Every test changes fields of the shared Minecraft instance, so setup and teardown put those
 * fields in a known state around each test.
 */
package com.dorneria.buvtackscore.client.util;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorneria.buvtackscore.client.gui.Alignment;
import com.dorneria.buvtackscore.client.gui.components.DimensionalModWidget;
import com.dorneria.buvtackscore.client.gui.components.ModIcon;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientModHelperTest {
    private final Minecraft minecraft = Minecraft.getInstance();
    /**
     * Seed 9 comes back through ClientModHelper.seed() while this is the singleplayer server.
     */
    private final MinecraftServer server = new MinecraftServer(9);
    private Player player;

    @BeforeEach
    void joinWorld() {
        minecraft.singleplayerServer = server;
        minecraft.level = new ClientLevel();
        // The same Player is kept in a field so tests can change it and then read the helper's
        // view of it.
        player = minecraft.player = new Player(minecraft.level);
    }

    @AfterEach
    void leaveWorld() {
        minecraft.singleplayerServer = null;
        minecraft.level = null;
        minecraft.player = null;
        // Teardown also closes any screen and clears the static SERVER, so no test sees another
        // test's state.
        minecraft.gui.setScreen(null);
        ClientModHelper.SERVER = null;
    }

    @Test
    void answersFromTheLocalPlayerAndClient() {
        // The bow goes in the off hand to show that isHolding(Item) checks both hands.
        player.setItemInHand(OFF_HAND, new ItemStack(Items.BOW));
        player.setMainArm(HumanoidArm.LEFT);
        // Permissions are a predicate; this one grants only COMMANDS_ADMIN, which is enough for
        // isAdmin.
        player.setPermissions(Set.of(Permissions.COMMANDS_ADMIN)::contains);
        Screen screen = new Screen(Component.literal("screen"));
        minecraft.gui.setScreen(screen);
        minecraft.mouseHandler.setPosition(3, 4);
        assertTrue(ClientModHelper.isHolding(Items.BOW) && ClientModHelper.isLeftHanded() && ClientModHelper.isAdmin());
        assertSame(player, ClientModHelper.player());
        assertSame(screen, ClientModHelper.screen());
        assertSame(minecraft.level, ClientModHelper.level());
        assertSame(minecraft.font, ClientModHelper.font());
        // The mouse coordinates come back as doubles, read from the mouse handler.
        assertEquals(List.of(3.0, 4.0), List.of(ClientModHelper.mouseX(), ClientModHelper.mouseY()));
        assertEquals(9, ClientModHelper.seed());
        assertTrue(ClientModHelper.isSinglePlayer());
        // connected() is false here even though a singleplayer server is set, and it turns true
        // once ClientModHelper.SERVER is assigned.
        assertFalse(ClientModHelper.connected());
        ClientModHelper.SERVER = server;
        assertTrue(ClientModHelper.connected());
        // Volume 0.5 is passed through. Only the last sound is checked because the sound manager's
        // list is shared.
        ClientModHelper.playSound(SoundEvents.SHEEP_DEATH, 0.5f);
        List<SimpleSoundInstance> played = minecraft.getSoundManager().played;
        assertEquals(new SimpleSoundInstance(SoundEvents.SHEEP_DEATH, 0.5f), played.get(played.size() - 1));

        player.setMainArm(HumanoidArm.RIGHT);
        player.setPermissions(permission -> false);
        assertFalse(ClientModHelper.isLeftHanded() || ClientModHelper.isAdmin());
        // Once singleplayerServer is null, isSinglePlayer turns false.
        minecraft.singleplayerServer = null;
        assertFalse(ClientModHelper.isSinglePlayer());
    }

    @Test
    void holdingMatchesTheItemTypeInEitherHand() {
        player.setItemInHand(OFF_HAND, new ItemStack(Items.BOW));
        // A stack of 5 bows still matches, so the check compares item type rather than count.
        assertTrue(ClientModHelper.isHolding(new ItemStack(Items.BOW, 5)));
        assertTrue(ClientModHelper.isHolding(Items.BOW, OFF_HAND));
        // The hand-specific overload looks only at the hand it is given.
        assertFalse(ClientModHelper.isHolding(Items.BOW, MAIN_HAND));
        assertFalse(ClientModHelper.isHolding(Items.SHIELD));
        player.setItemInHand(MAIN_HAND, new ItemStack(Items.SHIELD));
        assertTrue(ClientModHelper.isHolding(Items.SHIELD));
    }

    @Test
    void drawingBowOnlyForTheHandInUse() {
        player.setItemInHand(MAIN_HAND, new ItemStack(Items.BOW));
        player.setItemInHand(OFF_HAND, new ItemStack(Items.BOW));
        // Holding a bow is not enough; the player must be using it in that hand.
        assertFalse(ClientModHelper.isDrawingBow(MAIN_HAND));
        player.startUsingItem(OFF_HAND);
        assertTrue(ClientModHelper.isDrawingBow(OFF_HAND));
        // Using the off hand does not make the bow in the main hand count.
        assertFalse(ClientModHelper.isDrawingBow(MAIN_HAND));
    }

    @Test
    void eatingNeedsTheUsedItemInThatHandAndAnEatOrDrinkAnimation() {
        // A plain Item made edible by its FOOD component.
        ItemStack bread = new ItemStack(new Item());
        bread.set(DataComponents.FOOD, new FoodProperties(5, 6));
        player.setItemInHand(MAIN_HAND, bread);
        player.setItemInHand(OFF_HAND, new ItemStack(Items.BOW));
        // The food is not yet in use, so the result is false.
        assertFalse(ClientModHelper.isEating(MAIN_HAND));
        player.startUsingItem(MAIN_HAND);
        assertTrue(ClientModHelper.isEating(MAIN_HAND));
        // The off hand holds a bow that is not in use.
        assertFalse(ClientModHelper.isEating(OFF_HAND));
        player.setItemInHand(OFF_HAND, new ItemStack(Items.POTION));
        player.startUsingItem(OFF_HAND);
        // A drunk potion counts as eating. The splash potion below is used without an eat or drink
        // animation, so it does not.
        assertTrue(ClientModHelper.isEating(OFF_HAND));
        player.setItemInHand(OFF_HAND, new ItemStack(Items.SPLASH_POTION));
        player.startUsingItem(OFF_HAND);
        assertFalse(ClientModHelper.isEating(OFF_HAND));
    }

    @Test
    void localPlayerByUuid() {
        Player other = new Player(minecraft.level);
        // Matching is by UUID rather than object identity: a separate Player given the same UUID
        // counts.
        assertFalse(ClientModHelper.isLocalPlayer(other));
        other.setUUID(player.getUUID());
        assertTrue(ClientModHelper.isLocalPlayer(other));
    }

    @Test
    void registryNameNeedsTextOnBothSidesOfTheFirstColon() {
        // Only the first colon splits the name, so a:b:c passes with a on the left and b:c on the
        // right.
        assertTrue(ClientModHelper.isValidRegistryName("minecraft:stone") && ClientModHelper.isValidRegistryName("a:b:c"));
        // Empty text on either side, or no colon at all, fails.
        assertFalse(ClientModHelper.isValidRegistryName(":stone") || ClientModHelper.isValidRegistryName("stone:")
                || ClientModHelper.isValidRegistryName("stone"));
    }

    @Test
    void sortIntoAlignmentsKeepsOrderAndGivesEveryAlignmentAList() {
        // a and c set no alignment and land in LEFT. Input order is kept within each list.
        ModIcon a = ModIcon.builder().build(), b = ModIcon.builder().alignment(Alignment.RIGHT).build(), c = ModIcon.builder().build();
        Map<Alignment, List<DimensionalModWidget>> sorted = ClientModHelper.sortIntoAlignments(List.of(a, b, c));
        // CENTER has no widgets, yet it still maps to an empty list.
        assertEquals(Map.of(Alignment.LEFT, List.of(a, c), Alignment.RIGHT, List.of(b), Alignment.CENTER, List.of()), sorted);
    }

    @Test
    void blockOnlyForBlockItemsWithBlockLitModels() {
        // Two block items and one non-block item; the resolver's blockLightModels map decides each
        // item's flag.
        Item stone = new BlockItem(new Block()), sapling = new BlockItem(new Block()), stick = new Item();
        Map<Item, Boolean> models = minecraft.getItemModelResolver().blockLightModels;
        models.put(stone, true);
        models.put(sapling, false);
        models.put(stick, true);
        // A stack counts as a block only if it is a BlockItem and its flag is true. The sapling
        // fails on the flag, and the stick is not a BlockItem.
        assertTrue(ClientModHelper.isBlock(new ItemStack(stone)));
        assertFalse(ClientModHelper.isBlock(new ItemStack(sapling)));
        assertFalse(ClientModHelper.isBlock(new ItemStack(stick)));
    }
}
