/*
 * Static helpers that read live client state through Minecraft.getInstance(): the left mouse
 * button via SDL, the local player, screen, level, font, cursor and UI sounds. Public checks cover
 * what the player holds in either hand, whether they are drawing a bow or eating, and whether an
 * item stack renders as a block. A group of private predicates inspects only the offhand item,
 * sometimes together with the block under a hit result, for elytra boosting, shielding, block
 * placing, throwing, bonemeal and tool use. Most methods dereference the player or level directly,
 * so callers need a client that is in a world.
 */
package com.dorneria.buvtackscore.client.util;

import com.dorneria.buvtackscore.client.gui.Alignment;
import com.dorneria.buvtackscore.client.gui.components.DimensionalModWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ExperienceBottleItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.LingeringPotionItem;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.SplashPotionItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealSource;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import org.lwjgl.sdl.SDLMouse;

public class ClientModHelper {
    /**
     * This shared server reference is the only source for server() and connected(). Nothing in
     * this class assigns it, so it stays null until it is set from outside.
     */
    public static MinecraftServer SERVER = null;
    public static boolean isLeftClicking() {
        // Passing null for both coordinate pointers asks SDL only for the button bitmask. ANDing
        // with LMASK isolates the left-button bit.
        int mask = SDLMouse.SDL_GetMouseState(null, null);
        return (mask & SDLMouse.SDL_BUTTON_LMASK) != 0;
    }

    public static boolean isNotLeftClicking() {
        int mask = SDLMouse.SDL_GetMouseState(null, null);
        // This is the exact negation of isLeftClicking, taken from a fresh read of the mask.
        return (mask & SDLMouse.SDL_BUTTON_LMASK) == 0;
    }

    public static Player player() {
        return Minecraft.getInstance().player;
    }

    public static Screen screen() {
        return Minecraft.getInstance().gui.screen();
    }

    public static boolean isValidRegistryName(String name) {
        // True only when the first colon is neither the first nor the last character. For
        // "minecraft:stone", the colon is at index 9 and the length is 15, and 9 < 14, so it
        // passes. ":stone" fails at index 0, "stone:" fails because index 5 equals length minus
        // one, and a name with no colon gives -1 and fails.
        return
                name.indexOf(':') > 0 &&
                        name.indexOf(':') < name.length() - 1;
    }

    public static boolean isSinglePlayer() {
        // A non-null integrated server means this client is hosting the world itself.
        return Minecraft.getInstance().getSingleplayerServer() != null;
    }

    public static boolean connected() {
        // This tests the static SERVER field, not the network connection. It returns true only
        // once SERVER has been assigned.
        return server() != null;
    }

    public static boolean isAdmin() {
        return Minecraft.getInstance().player.permissions().hasPermission(Permissions.COMMANDS_ADMIN);
    }

    private static boolean using() {
        return Minecraft.getInstance().options.keyUse.isDown();
    }

    /**
     * 获取并检测玩家是否正在使用烟花火箭进行鞘翅飞行的加速。
     *
     * @return 对象p正在使用烟花火箭进行鞘翅飞行的加速则返回true，否则返回false
     */
    private static boolean isElytraFlyingAndFireworkBoosting() {
        // 获取玩家对象
        Player p = Minecraft.getInstance().player;

        // 获取玩家是否正在鞘翅飞行、是否穿鞘翅、是否手持烟花火箭（获取的是副手物品）
        boolean isElytraFlying = p.isFallFlying();
        // The chest slot must hold exactly the elytra item, and the player must also be
        // fall-flying, for the check to pass.
        boolean isWearingElytra = p.getItemBySlot(EquipmentSlot.CHEST).is(Items.ELYTRA);
        ItemStack itemInHand = p.getOffhandItem();

        // 如果以上条件都满足，则返回true，否则返回false
        return itemInHand.is(Items.FIREWORK_ROCKET)
                && isElytraFlying && isWearingElytra;
    }

    /**
     * 获取并检测玩家副手是否持有盾牌。
     *
     * @return 对象p副手持有盾牌则返回true，否则返回false
     */
    private static boolean isShielding() {
        // 获取玩家对象
        Player p = Minecraft.getInstance().player;

        // 获取玩家副手物品
        ItemStack itemInHand = p.getOffhandItem();

        // 副手物品为盾牌则返回true，否则返回false
        return itemInHand.is(Items.SHIELD);
    }

    /**
     * 获取并检测玩家是否正在放置方块。
     * 容易出现bug的地方：执行此方法但玩家假摔等原因无法放置方块的情况会被误判为放置了方块
     *
     * @param hitResult 击中结果
     * @return 对象p正在放置方块则返回true，否则返回false
     */
    private static boolean isPlacingBlock(HitResult hitResult) {
        // 检测玩家副手是否手持方块以及是否击中方块，如果以上条件都满足，则返回true，否则返回false
        return isHoldingBlock(InteractionHand.OFF_HAND) && hitResult.getType() == HitResult.Type.BLOCK;
    }

    /**
     * 获取并检测玩家是否正在手持指定手的方块。
     *
     * @return 对象p正在手持指定手的方块则返回true，否则返回false
     */
    private static boolean isHoldingBlock(InteractionHand hand) {
        // 获取玩家对象
        Player p = Minecraft.getInstance().player;

        // 获取玩家指定手的物品是否为方块
        return p.getItemInHand(hand).getItem() instanceof BlockItem;
    }

    /**
     * 获取并检测玩家是否正在使用副手投掷物或是药水。
     *
     * @return 对象p正在使用副手投掷物或是药水则返回true，否则返回false
     */
    private static boolean isOffhandUsingProjectile() {
        // 获取玩家对象
        Player p = Minecraft.getInstance().player;

        // 获取玩家是否正在使用投掷物或是药水（获取的是副手物品）
        ItemStack itemInHand = p.getOffhandItem();

        // 如果以上条件都满足，则返回true，否则返回false
        return itemInHand.is(Items.EGG) ||
                itemInHand.is(Items.SNOWBALL) ||
                itemInHand.is(Items.ENDER_PEARL) ||
                itemInHand.is(Items.ENDER_EYE) ||
                itemInHand.getItem() instanceof SplashPotionItem ||
                itemInHand.getItem() instanceof LingeringPotionItem ||
                itemInHand.getItem() instanceof ExperienceBottleItem;
    }

    /**
     * 获取并检测玩家是否正在使用骨粉。
     *
     * @param hitResult 击中结果
     * @return 对象p正在使用骨粉则返回true，否则返回false
     */
    private static boolean isOffhandUsingBonemeal(HitResult hitResult) {
        // 获取玩家对象
        Player p = Minecraft.getInstance().player;

        // 检测玩家副手是否手持骨粉以及是否击中可使用骨粉的方块，如果以上条件都满足，则返回true，否则返回false
        return p.getOffhandItem().is(Items.BONE_MEAL)
                && isTargetGrowable(hitResult);
    }

    /**
     * 检测击中结果是否为可使用骨粉的方块。
     *
     * @param hitResult 击中结果
     * @return 如果击中结果为可使用骨粉的方块则返回true，否则返回false
     */
    private static boolean isTargetGrowable(HitResult hitResult) {
        // Only block hits carry a block position. Misses and entity hits fall through to the final
        // false.
        if (hitResult instanceof BlockHitResult) {
            Minecraft minecraft = Minecraft.getInstance();
            BlockHitResult blockHitResult = (BlockHitResult) hitResult;
            // The state is read from the client level, so the answer reflects what this client
            // currently sees.
            BlockState blockState = minecraft.level.getBlockState(blockHitResult.getBlockPos());
            Block block = blockState.getBlock();
            // A block that cannot take bonemeal at all returns false. Otherwise the block's own
            // isValidBonemealTarget decides for its current state, with INTERACTION as the source.
            if (block instanceof BonemealableBlock) {
                return ((BonemealableBlock) block).isValidBonemealTarget(minecraft.level, blockHitResult.getBlockPos(), blockState, BonemealSource.INTERACTION);
            }
            return false;
        }
        return false;
    }

    /**
     * 获取并检测玩家是否正在将工具用于方块
     *
     * @param hitResult 击中结果
     * @return 对象p正在使用工具则返回true，否则返回false
     */
    private static boolean isOffhandUsingToolOnBlock(HitResult hitResult) {
        // 检测玩家是否手持工具以及是否击中方块，如果以上条件都满足，则返回true，否则返回false
        if (hitResult instanceof BlockHitResult) {
            Minecraft minecraft = Minecraft.getInstance();
            BlockHitResult blockHitResult = (BlockHitResult) hitResult;
            BlockState blockState = minecraft.level.getBlockState(blockHitResult.getBlockPos());
            // An axe on a log is tested first, then a shovel on dirt. Both checks read the offhand
            // item, not the main hand.
            return isStrippingWood(blockState) ||
                    isPathingWithShovel(blockState);
        }

        return false;
    }

    /**
     * 检测玩家副手是否手持斧以及方块是否为原木
     *
     * @param block 击中的方块
     * @return 如果击中结果为可使用工具的方块则返回true，否则返回false
     */
    private static boolean isStrippingWood(BlockState block) {
        Player player = Minecraft.getInstance().player;
        ItemStack axe = player.getOffhandItem();
        // Both tests match by tag, so any item in the axes tag and any block in the logs tag
        // qualify.
        return axe.is(ItemTags.AXES) &&
                block.is(BlockTags.LOGS);
    }

    /**
     * 检测玩家副手是否手持铲以及方块是否为泥土类
     *
     * @param block 击中的方块
     * @return 如果击中结果为可使用工具的方块则返回true，否则返回false
     */
    private static boolean isPathingWithShovel(BlockState block) {
        Player player = Minecraft.getInstance().player;
        ItemStack shovel = player.getOffhandItem();
        // Any item in the shovels tag paired with any block in the dirt tag qualifies.
        return shovel.is(ItemTags.SHOVELS) &&
                block.is(BlockTags.DIRT);
    }

    /**
     * 获取并检测玩家副手是否持有食物或药水。
     *
     * @return 对象p副手持有食物或药水则返回true，否则返回false
     */
    private static boolean isOffhandEating() {
        // 获取玩家对象
        Player p = Minecraft.getInstance().player;

        // 获取玩家副手物品
        ItemStack itemInHand = p.getOffhandItem();

        // 如果副手物品为食物或药水，则返回true，否则返回false
        return itemInHand.has(DataComponents.FOOD) ||
                itemInHand.getItem() instanceof PotionItem;
    }

    /**
     * 判断玩家是否正在拉弓且拉弓是通过指定手持进行的。
     *
     * @param hand 玩家正在使用的手（是否为对应的弓）
     * @return 玩家正在拉弓且拉弓是通过指定手持进行的则返回true，否则返回false
     */
    public static boolean isDrawingBow(InteractionHand hand) {
        // 获取玩家对象
        Player p = Minecraft.getInstance().player;

        // 获取玩家是否使用弓箭拉弓且是否是指定手执行的操作，如果以上条件都满足，则返回true，否则返回false
        return isHolding(Items.BOW, hand) &&
                p.isUsingItem() && p.getUsedItemHand() == hand;
    }

    /**
     * 判断玩家是否正在用指定手的物品进食或饮用
     *
     * @param hand 要检测的手
     * @return 玩家正在饮用或食用则返回true，否则返回false
     */
    public static boolean isEating(InteractionHand hand) {
        Player p = Minecraft.getInstance().player;
        // If no item is being used, the answer is false whatever the hands hold.
        if (!p.isUsingItem())
            return false;
        ItemStack stack = p.getUseItem();

        // 判断是否是对应手持有
        if (!p.getItemInHand(hand).is(stack.getItem())) {
            return false;
        }

        // EAT and DRINK cover foods and drinkables alike. Other use animations, such as drawing a
        // bow, give false.
        return stack.getUseAnimation() == ItemUseAnimation.EAT ||
                stack.getUseAnimation() == ItemUseAnimation.DRINK;
    }

    public static boolean isHolding(Item item) {
        // The main hand is checked first, and a match in either hand gives true.
        return isHolding(item, InteractionHand.MAIN_HAND) || isHolding(item, InteractionHand.OFF_HAND);
    }

    public static boolean isHolding(Item item, InteractionHand hand) {
        return player().getItemInHand(hand).is(item);
    }

    public static boolean isHolding(ItemStack stack) {
        // The item-based overload is kept separate: this one compares against the stack's item,
        // not the stack itself.
        return isHolding(stack, InteractionHand.MAIN_HAND) || isHolding(stack, InteractionHand.OFF_HAND);
    }

    public static boolean isHolding(ItemStack stack, InteractionHand hand) {
        ItemStack playerItem = player().getItemInHand(hand);
        // Only the item type is compared. Count and components are ignored, so a renamed diamond
        // sword matches a plain one.
        return playerItem.is(stack.getItem());
    }

    public static boolean isBlock(ItemStack stack) {
        ItemModelResolver resolver = Minecraft.getInstance().getItemModelResolver();
        // A fresh render state is filled for each call, so no model data carries over between
        // stacks.
        ItemStackRenderState renderState = new ItemStackRenderState();
        // The stack is resolved with GUI display context, no holding entity and seed 0, so the
        // model is chosen for the stack on its own.
        resolver.updateForTopItem(renderState, stack, ItemDisplayContext.GUI, Minecraft.getInstance().level, null, 0);
        // Both conditions must hold. A BlockItem whose GUI model does not use block light returns
        // false.
        return stack.getItem() instanceof BlockItem && renderState.usesBlockLight();
    }

    public static boolean isLeftHanded() {
        Player player = Minecraft.getInstance().player;
        return player.getMainArm() == HumanoidArm.LEFT;
    }

    public static boolean isLocalPlayer(Player player) {
        Player localPlayer = Minecraft.getInstance().player;
        // UUIDs are compared rather than references, so a different Player object for the same
        // entity still matches.
        return player.getUUID().equals(localPlayer.getUUID());
    }

    public static ClientLevel level() {
        return Minecraft.getInstance().level;
    }

    public static long seed() {
        // This needs single player, because the integrated server is dereferenced directly to
        // reach the overworld seed.
        return Minecraft.getInstance().getSingleplayerServer().overworld().getSeed();
    }

    public static MinecraftServer server() {
        return SERVER;
    }

    public static Font font(){
        return Minecraft.getInstance().font;
    }

    public static double mouseX(){
        // This is the raw cursor position from the mouse handler, in window coordinates, not
        // divided by the GUI scale.
        return Minecraft.getInstance().mouseHandler.xpos();
    }

    public static double mouseY(){
        return Minecraft.getInstance().mouseHandler.ypos();
    }

    public static void playSound(SoundEvent soundEvent, float pitch){
        // forUI builds a non-positional sound at the given pitch, so it plays the same wherever
        // the player stands.
        Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(soundEvent, pitch));
    }

    public static Map<Alignment, List<DimensionalModWidget>> sortIntoAlignments(List<DimensionalModWidget> widgets){
        // A list is pre-filled for every Alignment value, so every key is present even when empty.
        // Widgets are then appended in input order. For example, [A(LEFT), B(CENTER), C(LEFT)]
        // gives LEFT=[A, C] and CENTER=[B], and every other alignment maps to an empty list.
        Map<Alignment, List<DimensionalModWidget>> result = new HashMap<>();
        for(Alignment alignment : Alignment.values())
            result.put(alignment, new ArrayList<>());
        widgets.forEach(w -> result.get(w.alignment).add(w));
        return result;
    }

}
