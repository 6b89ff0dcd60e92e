/*
 * Checks that star brightness at day time 18000 is 0.0 while the noStars setting is on, its
 * default, and is the game's 0.5 again after a restart on the same folder with a settings file
 * that turns it off.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;

class NoStarsTest {

    @Test
    void noStarsAtMidnightOnlyWhileTheSettingIsOn(@TempDir Path dir) throws Exception {
        Minecraft mc = TestGame.start(dir, null, 18000L);
        assertEquals(0.0F, mc.f_91073_.m_104811_(1.0F));

        mc = TestGame.start(dir, "{\"noStarsEnabled\": false}", 18000L);
        assertEquals(0.5F, mc.f_91073_.m_104811_(1.0F), 0.001F);
    }
}
