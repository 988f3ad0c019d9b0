// Stand-in for the game's items, the ones that are used.
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = new Item();
    /**
     * The game gives bows, shields, eggs, pearls and most of these their own Item subclasses; here
     * they are plain, unregistered Items.
     */
    public static final Item BOW = new Item();
    public static final Item ELYTRA = new Item();
    public static final Item FIREWORK_ROCKET = new Item();
    public static final Item SHIELD = new Item();
    public static final Item EGG = new Item();
    public static final Item SNOWBALL = new Item();
    public static final Item ENDER_PEARL = new Item();
    public static final Item ENDER_EYE = new Item();
    public static final Item BONE_MEAL = new Item();
    public static final Item ENCHANTED_BOOK = new Item();
    public static final Item POTION = new PotionItem();
    public static final Item SPLASH_POTION = new SplashPotionItem();
    public static final Item LINGERING_POTION = new LingeringPotionItem();
}
