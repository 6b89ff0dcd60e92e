// Stands in for Minecraft, which cannot be had here.
package net.minecraft.sounds;

public class SoundEvent {
    public final String name;

    public SoundEvent(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
