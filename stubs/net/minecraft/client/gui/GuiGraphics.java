// Stands in for Minecraft, which cannot be had here.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

// Keeps the text it draws, so that a screen can be read.
public class GuiGraphics {
    public final List<String> text = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {}
    public void m_280137_(Font font, String s, int x, int y, int rgb) { text.add(s); }
    public int m_280056_(Font font, String s, int x, int y, int rgb, boolean shadow) { text.add(s); return x + s.length() * 6; }
}
