// Stands in for Minecraft, which cannot be had here.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public int x, y, width, height;
    public Component message;
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }

    public void m_93666_(Component message) { this.message = message; }

    /**
     * This ignores whether the button is active or visible; Minecraft's widgets check both before
     * taking a click.
     */
    public boolean contains(double mx, double my) { return mx >= x && mx < x + width && my >= y && my < y + height; }

    public void press() { onPress.onPress(this); }

    public interface OnPress { void onPress(Button button); }

    public static class Builder {
        private final Button button;

        Builder(Button button) { this.button = button; }

        public Builder m_252987_(int x, int y, int w, int h) {
            button.x = x; button.y = y; button.width = w; button.height = h;
            return this;
        }

        public Button m_253136_() { return button; }
    }
}
