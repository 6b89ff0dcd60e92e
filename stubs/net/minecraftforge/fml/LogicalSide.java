// Stands in for Forge, which cannot be had here.
package net.minecraftforge.fml;

/**
 * Lacks Forge's isServer().
 */
public enum LogicalSide {
    CLIENT, SERVER;

    public boolean isClient() { return this == CLIENT; }
}
