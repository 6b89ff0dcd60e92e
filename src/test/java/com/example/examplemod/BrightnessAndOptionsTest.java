/*
 * Drives a game started from a temporary folder and checks how the mod overrides the player's
 * video options. At night gamma is forced to 0.0, and by day it is held to at most 0.15. Render
 * and simulation distance follow the mod's renderDistance setting and clouds stay off, and each
 * forced distance change shows up as one more renderer reload.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.CloudStatus;
import net.minecraft.client.Minecraft;

class BrightnessAndOptionsTest {

    @Test
    void gammaIsZeroAtNightAndCappedByDay(@TempDir Path dir) throws Exception {
        Minecraft mc = TestGame.start(dir, null, 18000L);
        TestGame.ticks(mc, 1);
        // The Options default of 0.5 reads 0.0 after one night tick.
        assertEquals(0.0D, mc.f_91066_.m_231927_().m_231551_());

        mc.f_91073_.dayTime = 6000L;
        // By day, asking for 1.0 comes back as 0.15 after a tick, while 0.1, already below that
        // cap, is kept as it is.
        mc.f_91066_.m_231927_().m_231514_(1.0D);
        TestGame.ticks(mc, 1);
        assertEquals(0.15D, mc.f_91066_.m_231927_().m_231551_());
        mc.f_91066_.m_231927_().m_231514_(0.1D);
        TestGame.ticks(mc, 1);
        assertEquals(0.1D, mc.f_91066_.m_231927_().m_231551_());
    }

    @Test
    void distancesFollowTheSettingAndCloudsStayOff(@TempDir Path dir) throws Exception {
        Minecraft mc = TestGame.start(dir, "{\"renderDistance\": 7}", 6000L);
        TestGame.ticks(mc, 3);
        assertEquals(7, mc.f_91066_.m_231984_().m_231551_());
        assertEquals(7, mc.f_91066_.m_232001_().m_231551_());
        assertEquals(CloudStatus.OFF, mc.f_91066_.m_232050_().m_231551_());
        // Only one reload over three ticks: the distance moved once, from the default 12 to 7, and
        // the later ticks did not reload again.
        assertEquals(1, mc.f_91060_.reloads);

        mc.f_91066_.m_231984_().m_231514_(16);
        TestGame.ticks(mc, 1);
        assertEquals(7, mc.f_91066_.m_231984_().m_231551_());
        // Putting the distance back from 16 to 7 costs exactly one more reload.
        assertEquals(2, mc.f_91060_.reloads);
    }
}
