/*
 * Checks that fear builds in the dark at night, holds while the game is paused, falls in full
 * block light and, once it is high enough, plays a sound.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvents;

class ScaryAmbienceTest {

    @Test
    void fearRisesInTheDarkAtNightAndFallsInLight(@TempDir Path dir) throws Exception {
        Minecraft mc = TestGame.start(dir, null, 18000L);
        TestGame.ticks(mc, 340);
        // Reaching 0.68 after 340 ticks fits a rise of 0.002 a tick.
        assertEquals(0.68F, ScaryAmbience.getFearLevel(), 0.001F);
        assertTrue(mc.f_91074_.soundsPlayed.isEmpty());
        TestGame.ticks(mc, 20);
        assertTrue(mc.f_91074_.soundsPlayed.contains(SoundEvents.f_12008_));

        mc.pressEscape();
        TestGame.ticks(mc, 50);
        // 0.72 is 0.68 plus the 20 ticks before the pause at 0.002 each; the 50 paused ticks add
        // nothing.
        assertEquals(0.72F, ScaryAmbience.getFearLevel(), 0.001F);

        mc.pressEscape();
        mc.f_91073_.blockLight = 15;
        TestGame.ticks(mc, 20);
        // In light it falls 0.10 over 20 ticks, 0.005 a tick.
        assertEquals(0.62F, ScaryAmbience.getFearLevel(), 0.001F);
    }
}
