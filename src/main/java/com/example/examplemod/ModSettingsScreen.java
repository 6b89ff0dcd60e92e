/*
 * Settings screen that edits ModSettings in place, with three custom-drawn sliders for day fog,
 * night fog and render distance, three toggle buttons and a Done button. The sliders are not
 * widgets: m_88315_ paints them every frame from the current settings, and the mouse overrides
 * hit-test the same rectangles, set a drag flag and map the cursor's x to a value. Every change
 * goes straight to the static fields, so ClientFog sees it at once, but the file is written only
 * by ModSettings.save, through Done or m_7379_.
 */
package com.example.examplemod;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ModSettingsScreen extends Screen {

    private final Screen parentScreen;
    /**
     * At most one of these is set per press; it picks which slider later m_7979_ calls move, and
     * m_6348_ clears all three.
     */
    private boolean draggingDayFog   = false;
    private boolean draggingNightFog = false;
    private boolean draggingRenderDist = false;

    private static final int SLIDER_W = 200;
    private static final int SLIDER_H = 14;

    public ModSettingsScreen(Screen parent) {
        super(Component.m_237113_("AdvancedDarkness"));
        this.parentScreen = parent;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        int cx = f_96543_ / 2;
        int cy = f_96544_ / 2;

        // Toggle row: DynLight | NoStars
        int toggleY = cy + 40;
        int btnWidth = 98;
        // Each toggle flips its flag and then rebuilds its label from the same text helper, so the
        // label always matches the value.
        m_142416_(Button.m_253074_(Component.m_237113_(dynamicLightButtonText()), btn -> {
            ModSettings.dynamicLightEnabled = !ModSettings.dynamicLightEnabled;
            btn.m_93666_(Component.m_237113_(dynamicLightButtonText()));
        }).m_252987_(cx - 100, toggleY, btnWidth, 20).m_253136_());

        m_142416_(Button.m_253074_(Component.m_237113_(noStarsButtonText()), btn -> {
            ModSettings.noStarsEnabled = !ModSettings.noStarsEnabled;
            btn.m_93666_(Component.m_237113_(noStarsButtonText()));
        }).m_252987_(cx + 2, toggleY, btnWidth, 20).m_253136_());

        // Flickering Light Row
        int flickerY = toggleY + 24;
        m_142416_(Button.m_253074_(Component.m_237113_(flickerButtonText()), btn -> {
            ModSettings.flickeringLightEnabled = !ModSettings.flickeringLightEnabled;
            btn.m_93666_(Component.m_237113_(flickerButtonText()));
        }).m_252987_(cx - 100, flickerY, 200, 20).m_253136_());

        // Done button
        int doneY = flickerY + 24;
        m_142416_(Button.m_253074_(Component.m_237113_("Done"), btn -> {
            ModSettings.save();
            f_96541_.m_91152_(parentScreen);
        }).m_252987_(cx - 100, doneY, 200, 20).m_253136_());
    }

    private String dynamicLightButtonText() {
        return "Dyn Light: " + (ModSettings.dynamicLightEnabled ? "\u00a7aON" : "\u00a7cOFF");
    }

    private String noStarsButtonText() {
        return "No Stars: " + (ModSettings.noStarsEnabled ? "\u00a7aON" : "\u00a7cOFF");
    }

    private String flickerButtonText() {
        return "Flickering Light: " + (ModSettings.flickeringLightEnabled ? "\u00a7aON" : "\u00a7cOFF");
    }

    @Override
    public void m_88315_(GuiGraphics g, int mx, int my, float pt) {
        int cx = f_96543_ / 2;
        int cy = f_96544_ / 2;

        // Background panel
        int panelTop = cy - 100;
        int panelBottom = cy + 135;
        // The panel spans cy-100 to cy+135, which encloses the Done button (top at cy+88, bottom
        // at cy+108).
        g.m_280509_(cx - 115, panelTop, cx + 115, panelBottom, 0x88000000);

        // Title
        int titleY = cy - 90;
        g.m_280137_(f_96547_, "\u00a7f\u00a7lAdvancedDarkness", cx, titleY, 0xFFFFFF);
        g.m_280137_(f_96547_, "\u00a77created by \u00a7f#jdoe", cx, titleY + 12, 0xAAAAAA);

        // Day Fog slider
        int dayFogY = cy - 50;
        String dayLabel = "Day Fog: " + String.format("%.1f", ModSettings.dayFogDistance) + " chunks";
        g.m_280056_(f_96547_, dayLabel, cx - 100, dayFogY - 11, 0xDDDDDD, false);
        // These y offsets and the x of cx-100 are repeated in m_6375_, so both places must change
        // together or clicks will miss the drawn sliders.
        drawSlider(g, cx - 100, dayFogY, dayFogToRatio(), 0xFF666666);

        // Night Fog slider
        int nightFogY = cy - 20;
        String nightLabel = "Night Fog: " + String.format("%.1f", ModSettings.nightFogDistance) + " chunks";
        g.m_280056_(f_96547_, nightLabel, cx - 100, nightFogY - 11, 0xDDDDDD, false);
        drawSlider(g, cx - 100, nightFogY, nightFogToRatio(), 0xFF555555);

        // Render Distance slider
        int renderDistY = cy + 10;
        String rdLabel = "Render Distance: " + ModSettings.renderDistance + " chunks";
        g.m_280056_(f_96547_, rdLabel, cx - 100, renderDistY - 11, 0xDDDDDD, false);
        drawSlider(g, cx - 100, renderDistY, renderDistToRatio(), 0xFF777777);

        super.m_88315_(g, mx, my, pt);
    }

    private void drawSlider(GuiGraphics g, int x, int y, float val, int fillColor) {
        // Track background
        g.m_280509_(x, y, x + SLIDER_W, y + SLIDER_H, 0xFF1A1A1A);
        // Border
        g.m_280509_(x,          y,              x + SLIDER_W, y + 1, 0xFF3A3A3A);
        g.m_280509_(x,          y + SLIDER_H - 1, x + SLIDER_W, y + SLIDER_H, 0xFF3A3A3A);
        g.m_280509_(x,          y,              x + 1,        y + SLIDER_H, 0xFF3A3A3A);
        g.m_280509_(x + SLIDER_W - 1, y,        x + SLIDER_W, y + SLIDER_H, 0xFF3A3A3A);
        // Fill
        int fw = (int)(val * (SLIDER_W - 2));
        // The fill covers the 198-pixel interior inside the 1-pixel border; a day fog of 6.0 gives
        // a ratio of 0.5 and fw of 99.
        g.m_280509_(x + 1, y + 1, x + 1 + fw, y + SLIDER_H - 1, fillColor);
        // Handle
        int hx = x + 1 + fw - 2;
        // The 4-pixel handle is centred on the fill edge and then kept between x+1 and x+195 so it
        // stays inside the track; at fw 99 it starts at x+98.
        hx = Math.max(x + 1, Math.min(hx, x + SLIDER_W - 5));
        g.m_280509_(hx, y, hx + 4, y + SLIDER_H, 0xFFAAAAAA);
    }

    // ---- mapping ----
    private float dayFogToRatio()    { return (ModSettings.dayFogDistance   - 4.0f) / 4.0f; }
    private float nightFogToRatio()  { return (ModSettings.nightFogDistance - 2.0f) / 2.0f; }
    /**
     * Each ratio maps the clamp range used in ModSettings.load onto 0 to 1; render distance 8
     * gives (8-6)/4 = 0.5.
     */
    private float renderDistToRatio(){ return (ModSettings.renderDistance   - 6)    / 4.0f; }

    // ---- interaction ----
    @Override
    public boolean m_6375_(double mx, double my, int btn) {
        // Only button 0 can start a slider drag; a hit returns true so super never sees the press,
        // and a miss falls through to super for the buttons.
        if (btn == 0) {
            int cx = f_96543_ / 2;
            int cy = f_96544_ / 2;
            int sx = cx - 100;
            int dayFogY = cy - 50;
            int nightFogY = cy - 20;
            int renderDistY = cy + 10;

            if (inSlider(mx, my, sx, dayFogY)) { draggingDayFog   = true; setDayFog(mx, sx);       return true; }
            if (inSlider(mx, my, sx, nightFogY)) { draggingNightFog = true; setNightFog(mx, sx);     return true; }
            if (inSlider(mx, my, sx, renderDistY)) { draggingRenderDist = true; setRenderDist(mx, sx); return true; }
        }
        return super.m_6375_(mx, my, btn);
    }

    @Override
    public boolean m_6348_(double mx, double my, int btn) {
        // Any release ends every drag, whichever button it was.
        draggingDayFog = draggingNightFog = draggingRenderDist = false;
        return super.m_6348_(mx, my, btn);
    }

    @Override
    public boolean m_7979_(double mx, double my, int btn, double dx, double dy) {
        int cx = f_96543_ / 2;
        int sx = cx - 100;
        // Only the flags are checked, not the cursor position, so dragging off the track keeps
        // adjusting the value, and ratio pins it to the ends.
        if (draggingDayFog)      { setDayFog(mx, sx);      return true; }
        if (draggingNightFog)    { setNightFog(mx, sx);    return true; }
        if (draggingRenderDist)  { setRenderDist(mx, sx);  return true; }
        return super.m_7979_(mx, my, btn, dx, dy);
    }

    private boolean inSlider(double mx, double my, int x, int y) {
        // The bounds are inclusive, so the hit area is one pixel wider and taller than the drawn
        // 200 by 14 track.
        return mx >= x && mx <= x + SLIDER_W && my >= y && my <= y + SLIDER_H;
    }

    private float ratio(double mx, int sx) {
        // Takes the cursor's x relative to the track start, divides it by the full 200-pixel width
        // and clamps the result to 0 to 1.
        return Math.max(0f, Math.min(1f, (float)(mx - sx) / SLIDER_W));
    }

    private void setDayFog(double mx, int sx) {
        float r = ratio(mx, sx);
        // Maps to 4.0 to 8.0 and rounds to one decimal: a cursor 75 pixels in gives r = 0.375, so
        // 4 + 1.5 = 5.5, which rounds to 55 and divides back to 5.5.
        ModSettings.dayFogDistance = Math.max(4.0f, Math.min(8.0f,
                Math.round((4.0f + r * 4.0f) * 10f) / 10f));
    }

    private void setNightFog(double mx, int sx) {
        float r = ratio(mx, sx);
        ModSettings.nightFogDistance = Math.max(2.0f, Math.min(4.0f,
                Math.round((2.0f + r * 2.0f) * 10f) / 10f));
    }

    private void setRenderDist(double mx, int sx) {
        float r = ratio(mx, sx);
        // Gives five steps from 6 to 10: r = 0.6 gives 2.4, which rounds to 2, so the distance is
        // 8.
        ModSettings.renderDistance = Math.max(6, Math.min(10, 6 + Math.round(r * 4f)));
    }

    @Override
    public void m_7379_() { ModSettings.save(); f_96541_.m_91152_(parentScreen); }

    @Override
    public boolean m_7043_() { return false; }
}
