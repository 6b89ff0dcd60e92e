// Stands in for Minecraft, which cannot be had here.
package net.minecraft.world.level;

public class ChunkPos {
    public final int f_45578_, f_45579_;

    public ChunkPos(int x, int z) { f_45578_ = x; f_45579_ = z; }

    public int m_45604_() { return f_45578_ * 16; }
    public int m_45608_() { return f_45578_ * 16 + 15; }
    public int m_45605_() { return f_45579_ * 16; }
    public int m_45609_() { return f_45579_ * 16 + 15; }
}
