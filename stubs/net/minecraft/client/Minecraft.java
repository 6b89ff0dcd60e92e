// Stands in for Minecraft, which cannot be had here.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
    private static Minecraft instance;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public final Options f_91066_ = new Options();
    public final LevelRenderer f_91060_ = new LevelRenderer();
    public final File f_91069_;
    public final Font font = new Font();
    public Screen screen;
    public MinecraftServer server;
    public ServerPlayer serverPlayer;
    // what the last frame drew: fog planes and colour
    public float fogNear, fogFar;
    public float[] fogColor;

    public Minecraft(File gameDirectory) throws Exception {
        instance = this;
        f_91069_ = gameDirectory;
        ModLoader.load();
    }

    public static Minecraft m_91087_() { return instance; }

    /**
     * In this stub the game counts as paused whenever a pausing screen is open, even with no
     * integrated server; Minecraft pauses only in single-player with such a screen.
     */
    public boolean m_91104_() { return screen != null && screen.m_7043_(); }

    public void m_91152_(Screen s) {
        screen = s;
        if (s == null) return;
        // Screens get a fixed 427 by 240 size in this stub; Minecraft sizes them to the window's
        // scaled width and height.
        s.init(this, 427, 240);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(s));
    }

    // A single-player world on an integrated server, with one player in it.
    public void openWorld(long dayTime) {
        server = new MinecraftServer();
        f_91073_ = new ClientLevel();
        f_91073_.dayTime = dayTime;
        f_91074_ = new LocalPlayer(f_91073_);
        serverPlayer = new ServerPlayer(server.level);
        server.m_6846_().add(serverPlayer);
    }

    public void tick() {
        boolean paused = m_91104_();
        if (server != null && !paused) server.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91073_ != null && !paused) f_91073_.dayTime++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public void render() {
        float far = f_91066_.m_231984_().m_231551_() * 16.0F, near = far * 0.9F;
        ViewportEvent.RenderFog fog = new ViewportEvent.RenderFog(near, far);
        boolean set = MinecraftForge.EVENT_BUS.post(fog);
        fogNear = set ? fog.getNearPlaneDistance() : near;
        fogFar = set ? fog.getFarPlaneDistance() : far;
        // Fog colour starts from a fixed sky colour here; Minecraft derives it from the sky, biome
        // and weather.
        ViewportEvent.ComputeFogColor color = new ViewportEvent.ComputeFogColor(0.7F, 0.8F, 1.0F);
        MinecraftForge.EVENT_BUS.post(color);
        fogColor = new float[] {color.getRed(), color.getGreen(), color.getBlue()};
    }

    // The Esc key: pauses the game, or closes the open screen.
    public void pressEscape() {
        if (screen == null) m_91152_(new PauseScreen()); else screen.m_7379_();
    }
}
