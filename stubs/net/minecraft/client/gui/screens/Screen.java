// Stands in for Minecraft, which cannot be had here.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    public final Component title;
    public final List<Button> buttons = new ArrayList<>();
    public Minecraft f_96541_;
    public int f_96543_, f_96544_;
    public Font f_96547_;

    public Screen(Component title) { this.title = title; }

    // sizes the screen and builds its widgets anew
    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        f_96547_ = minecraft.font;
        buttons.clear();
        m_7856_();
    }

    protected void m_7856_() {}

    protected void m_142416_(Button button) { buttons.add(button); }

    public void m_88315_(GuiGraphics g, int mx, int my, float pt) {
        for (Button b : buttons) {
            g.m_280509_(b.x, b.y, b.x + b.width, b.y + b.height, 0xFF555555);
            g.m_280137_(f_96547_, b.message.text, b.x + b.width / 2, b.y + 6, 0xFFFFFF);
        }
    }

    /**
     * Only buttons take clicks here, and no widget gets focus or becomes the one being dragged,
     * unlike Minecraft's screens.
     */
    public boolean m_6375_(double mx, double my, int button) {
        for (Button b : List.copyOf(buttons)) {
            if (b.contains(mx, my)) { b.press(); return true; }
        }
        return false;
    }

    /**
     * Release and drag always report false here; Minecraft passes them on to the widget being
     * dragged.
     */
    public boolean m_6348_(double mx, double my, int button) { return false; }

    public boolean m_7979_(double mx, double my, int button, double dx, double dy) { return false; }

    public void m_7379_() { f_96541_.m_91152_(null); }

    public boolean m_7043_() { return true; }

    // The host's mouse: press and release the left button at a point.
    public void click(double mx, double my) { m_6375_(mx, my, 0); m_6348_(mx, my, 0); }

    // clicks the first button whose label holds the text
    public void click(String label) {
        Button b = buttons.stream().filter(x -> x.message.text.contains(label)).findFirst().orElseThrow();
        click(b.x + 1, b.y + 1);
    }

    public List<String> draw() {
        GuiGraphics g = new GuiGraphics();
        m_88315_(g, 0, 0, 1.0F);
        return g.text;
    }
}
