// Stands in for Minecraft, which cannot be had here.
package net.minecraft.client.renderer;

public class LevelRenderer {
    public int reloads;

    public void m_109826_() { reloads++; }
}
