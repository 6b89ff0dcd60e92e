// Stands in for Minecraft, which cannot be had here.
package net.minecraft.network.chat;

public class Component {
    public final String text;

    private Component(String text) { this.text = text; }

    public static Component m_237113_(String text) { return new Component(text); }
}
