/*
 * Checks the fog the mod draws: its intensity climbs slowly through a night, but a jump in day
 * time moves it straight to 0 or 1. Rendering then uses near and far planes and a colour that
 * follow that intensity.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;

class ClientFogTest {

    @Test
    void darknessFadesInAtNightAndSnapsOnTimeJumps(@TempDir Path dir) throws Exception {
        Minecraft mc = TestGame.start(dir, null, 18000L);
        mc.f_91073_.blockLight = 15; // lit, so fear adds nothing
        TestGame.ticks(mc, 100);
        assertEquals(0.15F, ClientFog.getIntensity(), 0.001F);

        mc.f_91073_.dayTime = 6000L; // /time set day
        TestGame.ticks(mc, 1);
        assertEquals(0.0F, ClientFog.getIntensity());
        mc.render();
        assertEquals(1.5F, mc.fogNear, 0.001F);
        // 6 chunks × 16 blocks × 0.9 gives 86.4 blocks by day, and 3 × 16 × 0.9 gives 43.2 at full
        // intensity, as the two far-plane checks expect.
        assertEquals(6 * 16 * 0.9F, mc.fogFar, 0.001F);
        assertArrayEquals(new float[] {0.7F, 0.8F, 1.0F}, mc.fogColor);

        mc.f_91073_.dayTime = 18000L;
        TestGame.ticks(mc, 1);
        assertEquals(1.0F, ClientFog.getIntensity());
        mc.render();
        assertEquals(0.5F, mc.fogNear, 0.001F);
        assertEquals(3 * 16 * 0.9F, mc.fogFar, 0.001F);
        assertTrue(mc.fogColor[0] < 0.01F && mc.fogColor[2] < 0.01F);
    }
}
