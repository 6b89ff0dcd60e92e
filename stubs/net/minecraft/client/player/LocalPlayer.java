// Stands in for Minecraft, which cannot be had here.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public final List<SoundEvent> soundsPlayed = new ArrayList<>();

    public LocalPlayer(ClientLevel level) { super(level); }

    /**
     * Sounds are only recorded here, never heard; Minecraft plays them at the player's position.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { soundsPlayed.add(sound); }
}
