/*
 * On the START phase of every client tick, copies ModSettings.renderDistance into the options
 * under m_231984_ and m_232001_ and forces the m_232050_ option to CloudStatus.OFF. Each option is
 * written only when its current value differs from the target. A change to the m_231984_ option
 * also triggers m_109826_ on f_91060_, so that call happens once per change rather than on every
 * tick.
 */
package com.example.examplemod;

import net.minecraft.client.CloudStatus;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientForceOptions {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.START) return;

        Minecraft mc = Minecraft.m_91087_();
        // Nothing is enforced until f_91066_ exists.
        if (mc.f_91066_ == null) return;

        // Apply render distance from settings
        int target = ModSettings.renderDistance;
        if (mc.f_91066_.m_231984_().m_231551_() != target) {
            mc.f_91066_.m_231984_().m_231514_(target);
            // f_91060_ may be null, so it is checked first; the option is still written either
            // way.
            if (mc.f_91060_ != null) {
                mc.f_91060_.m_109826_();
            }
        }

        // Clouds OFF
        if (mc.f_91066_.m_232050_().m_231551_() != CloudStatus.OFF) {
            mc.f_91066_.m_232050_().m_231514_(CloudStatus.OFF);
        }

        // Simulation distance follows render distance
        if (mc.f_91066_.m_232001_().m_231551_() != target) {
            mc.f_91066_.m_232001_().m_231514_(target);
        }
    }
}
