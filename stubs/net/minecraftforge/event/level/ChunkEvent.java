// Stands in for Forge, which cannot be had here.
package net.minecraftforge.event.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraftforge.eventbus.api.Event;

public class ChunkEvent {

    /**
     * Load extends Event directly here; in Forge it extends ChunkEvent.
     */
    public static class Load extends Event {
        private final Level level;
        private final ChunkAccess chunk;

        public Load(Level level, ChunkAccess chunk) { this.level = level; this.chunk = chunk; }

        public Level getLevel() { return level; }
        public ChunkAccess getChunk() { return chunk; }
    }
}
