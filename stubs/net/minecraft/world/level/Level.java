// Stands in for Minecraft, which cannot be had here.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ChunkEvent;

public class Level {
    public long dayTime;
    public int skyLight, blockLight;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Set<List<Integer>> loadedChunks = new HashSet<>();

    public long m_46468_() { return dayTime; }

    // 0 at noon, 0.5 at midnight, a little faster through dusk and dawn
    public float m_46942_(float partialTick) {
        double d = (dayTime / 24000.0D - 0.25D) % 1.0D;
        if (d < 0) d++;
        return (float) (d * 2.0D + 0.5D - Math.cos(d * Math.PI) / 2.0D) / 3.0F;
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockPos at = new BlockPos(pos.x, pos.y, pos.z);
        // The flags are ignored and no neighbours or clients are told of the change, which
        // Minecraft does according to them.
        if (state.m_60795_()) blocks.remove(at); else blocks.put(at, state);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /**
     * Light is one value per layer for the whole level here, whatever the position; Minecraft
     * looks it up for each block.
     */
    public int m_45517_(LightLayer layer, BlockPos pos) { return layer == LightLayer.SKY ? skyLight : blockLight; }

    public int m_6924_(Heightmap.Types type, int x, int z) {
        for (int y = m_151558_() - 1; y >= m_141937_(); y--) {
            if (m_8055_(new BlockPos(x, y, z)).m_60734_().blocksMotion) return y + 1;
        }
        return m_141937_();
    }

    public int m_141937_() { return -64; }
    public int m_151558_() { return 320; }

    public boolean m_7232_(int chunkX, int chunkZ) { return loadedChunks.contains(List.of(chunkX, chunkZ)); }

    public void loadChunk(int chunkX, int chunkZ) {
        loadedChunks.add(List.of(chunkX, chunkZ));
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(this, new LevelChunk(new ChunkPos(chunkX, chunkZ))));
    }

    public void unloadChunk(int chunkX, int chunkZ) { loadedChunks.remove(List.of(chunkX, chunkZ)); }
}
