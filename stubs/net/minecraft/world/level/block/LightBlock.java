// Stands in for Minecraft, which cannot be had here.
package net.minecraft.world.level.block;

public class LightBlock {
    /**
     * This stub holds a plain name; Minecraft's is an IntegerProperty.
     */
    public static final String f_153657_ = "level";
}
