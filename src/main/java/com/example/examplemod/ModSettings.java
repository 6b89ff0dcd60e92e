/*
 * Holds the mod's live settings as public static fields, which other code such as ClientFog's fog
 * calculation reads directly. The settings persist as pretty-printed JSON in
 * config/advanceddarkness.json under the game directory. save copies the fields into a
 * SettingsData for Gson, and load reads one back, clamps the distances and copies it over the
 * fields.
 */
package com.example.examplemod;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

public class ModSettings {
    public static float dayFogDistance = 6.0f;
    public static float nightFogDistance = 3.0f;
    public static int renderDistance = 8;
    public static boolean dynamicLightEnabled = true;
    public static boolean noStarsEnabled = true;
    public static boolean flickeringLightEnabled = true;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Mirrors the static fields as the Gson shape; fields missing from the file keep these initial
     * values, because Gson builds the object through its no-argument constructor.
     */
    private static class SettingsData {
        float dayFogDistance = 6.0f;
        float nightFogDistance = 3.0f;
        int renderDistance = 8;
        boolean dynamicLightEnabled = true;
        boolean noStarsEnabled = true;
        boolean flickeringLightEnabled = true;
    }

    private static File getSettingsFile() {
        Path gameDir = Minecraft.m_91087_().f_91069_.toPath();
        return gameDir.resolve("config").resolve("advanceddarkness.json").toFile();
    }

    public static void save() {
        try {
            SettingsData data = new SettingsData();
            data.dayFogDistance = dayFogDistance;
            data.nightFogDistance = nightFogDistance;
            data.renderDistance = renderDistance;
            data.dynamicLightEnabled = dynamicLightEnabled;
            data.noStarsEnabled = noStarsEnabled;
            data.flickeringLightEnabled = flickeringLightEnabled;

            File file = getSettingsFile();
            // Creates the config directory if needed so that the FileWriter can open the file.
            file.getParentFile().mkdirs();
            try (Writer writer = new FileWriter(file)) {
                GSON.toJson(data, writer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void load() {
        try {
            File file = getSettingsFile();
            // With no file yet, the current in-memory values are kept.
            if (!file.exists()) return;
            try (Reader reader = new FileReader(file)) {
                SettingsData data = GSON.fromJson(reader, SettingsData.class);
                // An empty file makes Gson return null, which leaves every field unchanged.
                if (data != null) {
                    dayFogDistance = clamp(data.dayFogDistance, 4.0f, 8.0f);
                    nightFogDistance = clamp(data.nightFogDistance, 2.0f, 4.0f);
                    // Clamped as a float and then truncated, so a stored 12 becomes 10.
                    renderDistance = (int) clamp(data.renderDistance, 6.0f, 10.0f);
                    dynamicLightEnabled = data.dynamicLightEnabled;
                    noStarsEnabled = data.noStarsEnabled;
                    flickeringLightEnabled = data.flickeringLightEnabled;
                }
            }
        } catch (Exception e) {
            // Catching Exception also covers malformed JSON, which Gson reports as an unchecked
            // exception; the settings keep their previous values.
            e.printStackTrace();
        }
    }

    private static float clamp(float val, float min, float max) {
        return Math.max(min, Math.min(max, val));
    }
}
