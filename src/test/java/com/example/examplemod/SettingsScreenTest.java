/*
 * Opens the mod's settings from the pause menu and checks that its sliders and toggles change the
 * shown values. Leaving by Done or by Escape must save the config file and return to the pause
 * menu. assertShows reads the screen's drawn text, so each check goes through what the player
 * would see.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.PauseScreen;

class SettingsScreenTest {

    // sliders span x 113-313 on a 427x240 screen; day fog at y 70, night fog 100, render distance 130
    private static void assertShows(Minecraft mc, String label) {
        assertTrue(mc.screen.draw().contains(label), () -> mc.screen.draw().toString());
    }

    @Test
    void slidersAndTogglesSetTheSettings(@TempDir Path dir) throws Exception {
        Minecraft mc = TestGame.start(dir, null, 18000L);
        TestGame.openSettings(mc);
        assertInstanceOf(ModSettingsScreen.class, mc.screen);
        assertFalse(mc.m_91104_());

        mc.screen.click(118, 77);
        // x 118 is 5 of the slider's 200 pixels in, and 4.1 fits a straight scale from 4 up to the
        // 8 cap.
        assertShows(mc, "Day Fog: 4.1 chunks");
        mc.screen.m_6375_(113, 77, 0);
        mc.screen.m_7979_(400, 77, 0, 287, 0);
        assertShows(mc, "Day Fog: 8.0 chunks");
        // After m_6348_, a further m_7979_ back to the left end no longer moves the slider.
        mc.screen.m_6348_(400, 77, 0);
        mc.screen.m_7979_(113, 77, 0, -287, 0);
        assertShows(mc, "Day Fog: 8.0 chunks");

        mc.screen.click(313, 107);
        assertShows(mc, "Night Fog: 4.0 chunks");
        mc.screen.click(163, 137);
        assertShows(mc, "Render Distance: 7 chunks");

        mc.screen.click("Flickering Light");
        // §c and §a are Minecraft's red and green formatting codes, so OFF shows in red and ON in
        // green.
        assertShows(mc, "Flickering Light: \u00a7cOFF");
        mc.screen.click("Flickering Light");
        assertShows(mc, "Flickering Light: \u00a7aON");
    }

    @Test
    void doneAndEscapeSaveAndGoBackToThePauseMenu(@TempDir Path dir) throws Exception {
        Minecraft mc = TestGame.start(dir, null, 18000L);
        TestGame.openSettings(mc);
        mc.screen.click("Done");
        assertInstanceOf(PauseScreen.class, mc.screen);
        assertTrue(Files.exists(dir.resolve("config/advanceddarkness.json")));

        Files.delete(dir.resolve("config/advanceddarkness.json"));
        mc.screen.click("AdvancedDarkness");
        mc.pressEscape();
        assertInstanceOf(PauseScreen.class, mc.screen);
        assertTrue(Files.exists(dir.resolve("config/advanceddarkness.json")));
    }
}
