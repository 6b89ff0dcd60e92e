/*
 * Checks that surface plants are cleared from a chunk on the first tick after it loads. Blocks
 * that are not plants, a plant far below the surface and a chunk unloaded again before that tick
 * are all left as they were. Two chunks get the same layout through plant, and blocks turns a
 * chunk's five checked spots into one string.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class NoPlantsTest {

    /**
     * Lays a 16-wide row of dirt at y 63 along z 0 and stands short grass, tall grass, a dandelion
     * and dirt on it at y 64, plus a dandelion at y 50, 14 below that surface; for chunkX 1 this
     * covers x 16 to 31.
     */
    private static void plant(ServerLevel level, int chunkX) {
        int x = chunkX * 16;
        for (int i = 0; i < 16; i++) level.m_46597_(new BlockPos(x + i, 63, 0), Blocks.DIRT.m_49966_());
        level.m_46597_(new BlockPos(x, 64, 0), Blocks.f_50034_.m_49966_());
        level.m_46597_(new BlockPos(x + 1, 64, 0), Blocks.f_50359_.m_49966_());
        level.m_46597_(new BlockPos(x + 2, 64, 0), Blocks.DANDELION.m_49966_());
        level.m_46597_(new BlockPos(x + 3, 64, 0), Blocks.DIRT.m_49966_());
        level.m_46597_(new BlockPos(x + 4, 50, 0), Blocks.DANDELION.m_49966_()); // deep below the surface
    }

    private static String blocks(ServerLevel level, int chunkX) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 4; i++) s.append(level.m_8055_(new BlockPos(chunkX * 16 + i, 64, 0))).append(' ');
        return s.append(level.m_8055_(new BlockPos(chunkX * 16 + 4, 50, 0))).toString();
    }

    @Test
    void plantsNearTheSurfaceGoOnTheTickAfterTheChunkLoads(@TempDir Path dir) throws Exception {
        Minecraft mc = TestGame.start(dir, null, 6000L);
        ServerLevel level = mc.server.level;
        plant(level, 0);
        plant(level, 1);
        level.loadChunk(0, 0);
        level.loadChunk(1, 0);
        level.unloadChunk(1, 0);
        assertEquals("short_grass tall_grass dandelion dirt dandelion", blocks(level, 0));

        TestGame.ticks(mc, 1);
        assertEquals("air air air dirt dandelion", blocks(level, 0));
        // Chunk 1 was unloaded before the tick, so it keeps every plant.
        assertEquals("short_grass tall_grass dandelion dirt dandelion", blocks(level, 1));
    }
}
