// Stands in for Minecraft, which cannot be had here.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public List<ServerPlayer> m_11314_() { return players; }

    /**
     * add only appends, posting no login event and placing the player in no level, unlike
     * Minecraft's placeNewPlayer, through which Forge posts its PlayerLoggedInEvent.
     */
    public void add(ServerPlayer player) { players.add(player); }

    public void remove(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        players.remove(player);
    }
}
