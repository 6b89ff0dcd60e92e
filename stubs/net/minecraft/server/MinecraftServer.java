// Stands in for Minecraft, which cannot be had here.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    public final ServerLevel level = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();
    private final List<TickTask> tasks = new ArrayList<>();
    private int tickCount;

    public MinecraftServer() { ServerLifecycleHooks.currentServer = this; }

    public PlayerList m_6846_() { return playerList; }
    public void m_6937_(TickTask task) { tasks.add(task); }
    public int m_129921_() { return tickCount; }

    public void tick() {
        tickCount++;
        for (TickTask task : List.copyOf(tasks)) {
            // Due tasks run only at or after their tick here; Minecraft's server may also run them
            // early when it has spare time.
            if (task.tick <= tickCount) { tasks.remove(task); task.run(); }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (ServerPlayer player : playerList.m_11314_()) player.f_19797_++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
