package com.example.examplemod;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

// Starts the stand-in game on a game folder, as the launcher does, and plays as the player would.
class TestGame {

    /**
     * The config file is written before the game starts, so it is read at load; a null
     * settingsJson writes nothing.
     */
    static Minecraft start(Path gameDir, String settingsJson, long dayTime) throws Exception {
        if (settingsJson != null) {
            Files.createDirectories(gameDir.resolve("config"));
            Files.writeString(gameDir.resolve("config/advanceddarkness.json"), settingsJson);
        }
        Minecraft mc = new Minecraft(gameDir.toFile());
        mc.openWorld(dayTime);
        return mc;
    }

    static void ticks(Minecraft mc, int n) {
        for (int i = 0; i < n; i++) mc.tick();
    }

    /**
     * Escape opens the pause menu, where the mod's button leads to its settings.
     */
    static void openSettings(Minecraft mc) {
        mc.pressEscape();
        mc.screen.click("AdvancedDarkness");
    }
}
