// Stands in for Minecraft, which cannot be had here.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockTags {
    public static final TagKey<Block> f_13041_ = new TagKey<>(Set.of(Blocks.DANDELION));
}
