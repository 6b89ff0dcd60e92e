// Stands in for Minecraft, which cannot be had here.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block("air", false);
    public static final Block f_50034_ = new Block("short_grass", false);
    public static final Block f_50359_ = new Block("tall_grass", false);
    public static final Block f_152480_ = new Block("light", false);
    // the host's own: ground and a flower
    public static final Block DIRT = new Block("dirt", true);
    public static final Block DANDELION = new Block("dandelion", false);
}
