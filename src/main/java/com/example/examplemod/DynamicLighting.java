/*
 * Places a light block that follows each player on the server while they hold one of the four
 * listed items, and takes it away when they stop, move or log out. Two static maps keyed by player
 * UUID hold the shared state: where each player's light was last placed and the Level it was
 * placed in. removeLight always runs before a new light is placed, so each player has at most one
 * tracked light.
 */
package com.example.examplemod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DynamicLighting {

    private static final Map<UUID, BlockPos> activeLights = new HashMap<>();
    private static final Map<UUID, Level> lightWorlds = new HashMap<>();

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the logical server edits blocks, once per tick in the END phase; client-side ticks
        // return at once.
        if (event.side.isClient() || event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        Level world = player.m_9236_();
        UUID uuid = player.m_20148_();
        BlockPos currentPos = player.m_20183_().m_7494_();
        BlockPos lastPos = activeLights.get(uuid);
        Level lastWorld = lightWorlds.get(uuid);

        if (ModSettings.dynamicLightEnabled && isHoldingLight(player)) {
            // A new light is placed when none is tracked, when the target position has changed, or
            // when the world differs by identity. If the target block fails the m_60795_ test,
            // nothing is stored, so the next tick sees no light and tries again.
            if (lastPos == null || !lastPos.equals(currentPos) || lastWorld != world) {
                removeLight(lastWorld, uuid);
                if (world.m_8055_(currentPos).m_60795_()) {
                    world.m_7731_(currentPos,
                            Blocks.f_152480_.m_49966_().m_61124_(LightBlock.f_153657_, 15),
                            3);
                    activeLights.put(uuid, currentPos);
                    lightWorlds.put(uuid, world);
                }
            }
        } else {
            if (lastPos != null) {
                removeLight(lastWorld, uuid);
            }
        }
    }

    @SubscribeEvent
    public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        UUID uuid = event.getEntity().m_20148_();
        removeLight(lightWorlds.get(uuid), uuid);
    }

    private void removeLight(Level world, UUID uuid) {
        BlockPos pos = activeLights.get(uuid);
        // The block is cleared only if it is still the light block, so anything placed there since
        // is left alone; the map entries are dropped in either case.
        if (pos != null && world.m_8055_(pos).m_60713_(Blocks.f_152480_)) {
            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        }
        activeLights.remove(uuid);
        lightWorlds.remove(uuid);
    }

    private boolean isHoldingLight(Player player) {
        return isLight(player.m_21205_()) || isLight(player.m_21206_());
    }

    private boolean isLight(ItemStack stack) {
        return stack.m_150930_(Items.f_42000_) ||
               stack.m_150930_(Items.f_42778_) ||
               stack.m_150930_(Items.f_42053_) ||
               stack.m_150930_(Items.f_42054_);
    }
}
