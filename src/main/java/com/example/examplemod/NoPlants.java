/*
 * When a chunk loads on a server level, schedules a task for the next server tick. That task walks
 * every column of the chunk and replaces matching blocks near the surface with the default state
 * of Blocks.f_50016_. For each column, the scanned band runs from SCAN_DOWN below to SCAN_UP above
 * the MOTION_BLOCKING_NO_LEAVES height, clamped to the level's vertical bounds. The task captures
 * the level and the chunk position, so it first checks that the chunk is still reported by
 * m_7232_.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class NoPlants {

    private static final int SCAN_DOWN = 6; // remove little things on the ground
    private static final int SCAN_UP   = 3; // and a tiny bit above

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        // Client levels and chunks that are not LevelChunk instances are ignored.
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (!(event.getChunk() instanceof LevelChunk)) return;

        ChunkPos cp = event.getChunk().m_7697_();
        // Scan on the next server tick, once the chunk is fully loaded
        level.m_7654_().m_6937_(new TickTask(level.m_7654_().m_129921_() + 1, () -> {
            // If the chunk is not reported by m_7232_ when the task runs, the whole scan is
            // skipped.
            if (!level.m_7232_(cp.f_45578_, cp.f_45579_)) return;

            // One mutable position is reused for every block lookup instead of allocating a new
            // one per block.
            BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
            int minX = cp.m_45604_();
            int maxX = cp.m_45608_();
            int minZ = cp.m_45605_();
            int maxZ = cp.m_45609_();

            // The chunk's min and max coordinates are inclusive, hence <= in both column loops.
            for (int x = minX; x <= maxX; x++) {
                for (int z = minZ; z <= maxZ; z++) {
                    int topY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);

                    // Example: topY 70 gives y0 = 64 and y1 = 73, ten blocks. Near the bottom, y0
                    // is raised to m_141937_(), and y1 never exceeds m_151558_() - 1.
                    int y0 = Math.max(level.m_141937_(), topY - SCAN_DOWN);
                    int y1 = Math.min(level.m_151558_() - 1, topY + SCAN_UP);

                    for (int y = y0; y <= y1; y++) {
                        pos.m_122178_(x, y, z);
                        BlockState state = level.m_8055_(pos);

                        // A block is removed if it matches either of the two listed blocks or
                        // carries the f_13041_ tag.
                        boolean remove =
                                state.m_60713_(Blocks.f_50034_)
                             || state.m_60713_(Blocks.f_50359_)
                             || state.m_204336_(BlockTags.f_13041_);

                        if (remove) {
                            // Flag 18 = notify clients, skip neighbour shape updates
                            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 18); // air
                        }
                    }
                }
            }
        }));
    }
}
