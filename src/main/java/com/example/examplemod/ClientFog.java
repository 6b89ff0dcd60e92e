package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientFog {

    private static float darknessLevel   = 0f;
    private static final float MAX_DARKNESS  = 1000f;
    // 0→1000 in ~667 ticks (~33 seconds)
    private static final float FADE_SPEED    = 1.5f;

    // Last seen raw day time, used to detect time skips
    private static long lastRawDayTime = -1;

    /** Normalised 0.0–1.0 darkness intensity. */
    public static float getIntensity() {
        return darknessLevel / MAX_DARKNESS;
    }

    /**
     * Fades darkness in during night (day ticks 13000–23000) and out otherwise.
     * Large time jumps snap darkness straight to its target.
     */
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        long rawTime = mc.f_91073_.m_46468_();
        long dayTime = rawTime % 24000L;

        // Full night: ticks 13000–23000
        boolean isNight = (dayTime >= 13000L && dayTime <= 23000L);

        // Detect large time jump (sleep → wake, /time set)
        boolean forcedJump = false;
        if (lastRawDayTime >= 0) {
            long delta = rawTime - lastRawDayTime;
            forcedJump = (delta > 20L || delta < 0L);
        }
        lastRawDayTime = rawTime;

        if (forcedJump) {
            darknessLevel = isNight ? MAX_DARKNESS : 0f;
        } else if (isNight) {
            darknessLevel = Math.min(MAX_DARKNESS, darknessLevel + FADE_SPEED);
        } else {
            darknessLevel = Math.max(0f, darknessLevel - FADE_SPEED);
        }
    }

    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;

        float intensity = darknessLevel / MAX_DARKNESS;
        float fear      = ScaryAmbience.getFearLevel();

        // Fog end: blend day/night distances, then apply fear scaling
        float dayFogChunks   = ModSettings.dayFogDistance;
        float nightFogChunks = ModSettings.nightFogDistance;
        float fearPull   = fear * 0.50f; // fear cuts visibility a bit more at max fear

        float currentFogChunks = dayFogChunks + (nightFogChunks - dayFogChunks) * intensity;
        currentFogChunks *= (1.0f - fearPull);
        currentFogChunks = Math.max(0.5f, currentFogChunks);

        float renderEnd = currentFogChunks * 16.0f;

        // Near plane: intensity + fear both pull it inward for claustrophobic hit
        float fogStart = 1.5f * (1.0f - intensity * 0.80f);
        fogStart *= (1.0f - fear * 0.50f);
        fogStart  = Math.max(0.5f, fogStart);

        float fogEnd = renderEnd * 0.90f;
        fogEnd = Math.max(fogEnd, fogStart + 1.0f);

        event.setNearPlaneDistance(fogStart);
        event.setFarPlaneDistance(fogEnd);
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onFogColor(ViewportEvent.ComputeFogColor event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;

        float intensity = darknessLevel / MAX_DARKNESS;
        float fear      = ScaryAmbience.getFearLevel();

        // Fear pushes fog dark independently of time-of-day
        float totalDark = Math.min(1.0f, intensity + fear * 0.30f);

        if (totalDark <= 0f) return;

        // At high fear, fog keeps a slight red tint while blue fades faster
        float redMult   = 1.0f - (totalDark * (1.0f - fear * 0.08f));
        float greenMult = 1.0f - totalDark;
        float blueMult  = 1.0f - (totalDark * (1.0f + fear * 0.05f));
        event.setRed  (event.getRed()   * Math.max(0f, redMult));
        event.setGreen(event.getGreen() * Math.max(0f, greenMult));
        event.setBlue (event.getBlue()  * Math.max(0f, blueMult));
    }
}
