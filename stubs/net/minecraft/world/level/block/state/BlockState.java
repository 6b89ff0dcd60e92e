// Stands in for Minecraft, which cannot be had here.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;
    private final int level;

    public BlockState(Block block, int level) { this.block = block; this.level = level; }

    /**
     * Only the air block of the Blocks stub counts as air here, while Minecraft also counts its
     * other air blocks.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public boolean m_60713_(Block b) { return block == b; }
    public Block m_60734_() { return block; }
    public boolean m_204336_(TagKey<Block> tag) { return tag.members.contains(block); }

    // LightBlock.LEVEL is the only property here
    public BlockState m_61124_(String property, int value) { return new BlockState(block, value); }

    /**
     * Prints the block name, or light level N for the light block, which is what the tests compare
     * against; Minecraft prints the block followed by its property values in brackets.
     */
    @Override
    public String toString() { return block == Blocks.f_152480_ ? "light level " + level : block.name; }
}
