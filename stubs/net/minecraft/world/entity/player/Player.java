// Stands in for Minecraft, which cannot be had here.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player {
    public Level level;
    /**
     * A random UUID per object in this stub, while Minecraft takes a player's UUID from its game
     * profile.
     */
    private final UUID uuid = UUID.randomUUID();
    public Vec3 position = new Vec3(0.5D, 64.0D, 0.5D);
    public int f_19797_;
    /**
     * Both hands are plain fields with no inventory behind them, unlike Minecraft, where they read
     * the inventory's selected slot and off-hand slot.
     */
    public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;

    public Player(Level level) { this.level = level; }

    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(position.f_82479_, position.f_82480_, position.f_82481_); }
    public Vec3 m_20182_() { return position; }
    public ItemStack m_21205_() { return mainHand; }
    public ItemStack m_21206_() { return offHand; }
}
