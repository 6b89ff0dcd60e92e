// Stands in for Minecraft, which cannot be had here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final String name;
    public final boolean blocksMotion;
    /**
     * Each block has a single state here, built with level 0, unlike Minecraft, which builds every
     * state of a block from its properties.
     */
    private final BlockState defaultState;

    public Block(String name, boolean blocksMotion) {
        this.name = name;
        this.blocksMotion = blocksMotion;
        this.defaultState = new BlockState(this, 0);
    }

    public BlockState m_49966_() { return defaultState; }
}
