// Stand-in for the game's sound events, the two that are used.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class SoundEvents {
    public static final SoundEvent SHEEP_DEATH = new SoundEvent(Identifier.fromNamespaceAndPath("minecraft", "entity.sheep.death"));
    public static final Holder<SoundEvent> UI_BUTTON_CLICK = new Holder<>(new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "ui.button.click")),
            new SoundEvent(Identifier.fromNamespaceAndPath("minecraft", "ui.button.click")));
}
