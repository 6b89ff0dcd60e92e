/*
 * Loads a config whose values lie outside the allowed ranges and checks that the screen shows them
 * clamped. Done must then write the clamped values back, along with a toggled setting.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;

class SettingsTest {

    @Test
    void outOfRangeSettingsLoadClampedAndDoneSavesThem(@TempDir Path dir) throws Exception {
        Minecraft mc = TestGame.start(dir, "{\"dayFogDistance\": 20, \"nightFogDistance\": 0.5, \"renderDistance\": 32,"
                + " \"dynamicLightEnabled\": false}", 6000L);
        TestGame.openSettings(mc);
        // 20 clamps down to the 8.0 cap, 0.5 up to 2.0, and 32 down to 10.
        assertTrue(mc.screen.draw().containsAll(List.of("Day Fog: 8.0 chunks", "Night Fog: 2.0 chunks",
                "Render Distance: 10 chunks", "Dyn Light: \u00a7cOFF")));

        // No Stars starts on by default, so one click saves it as false.
        mc.screen.click("No Stars");
        mc.screen.click("Done");
        String saved = Files.readString(dir.resolve("config/advanceddarkness.json"));
        assertTrue(saved.contains("\"dayFogDistance\": 8.0") && saved.contains("\"renderDistance\": 10")
                && saved.contains("\"noStarsEnabled\": false"), saved);
    }
}
