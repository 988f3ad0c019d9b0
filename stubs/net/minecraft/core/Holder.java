// Stand-in for the game's registry holder: a value under its registry key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public record Holder<T>(ResourceKey<T> key, T value) {
    public boolean is(ResourceKey<T> key) {
        return this.key.equals(key);
    }

    public boolean is(Holder<T> holder) {
        return this.equals(holder);
    }
}
