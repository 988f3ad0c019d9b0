// Stand-in for the game's sound manager: records and logs each sound played.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;

import org.slf4j.LoggerFactory;

public class SoundManager {
    public final List<SimpleSoundInstance> played = new ArrayList<>();

    public void play(SimpleSoundInstance sound) {
        played.add(sound);
        LoggerFactory.getLogger(SoundManager.class).info("Playing sound {} at pitch {}", sound.sound().location(), sound.pitch());
    }
}
