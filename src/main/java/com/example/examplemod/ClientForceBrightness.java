/*
 * On the START phase of each client tick, reads the value returned by m_46942_(1.0F). If it falls
 * in the night window, the option under m_231927_ is forced to 0.0; otherwise it is capped at
 * 0.15. This runs every tick, so any other value set there is overwritten on the next tick.
 */
package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientForceBrightness {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.START) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;

        float timeOfDay = mc.f_91073_.m_46942_(1.0F);
        // Night is the open range 0.26 to 0.74, so 0.5 counts as night, while exactly 0.74 or 0.1
        // takes the daytime branch.
        boolean isNight = (timeOfDay > 0.26f && timeOfDay < 0.74f);

        if (isNight) {
            // Writes only when the value differs, so ticks where it already matches leave the
            // option untouched.
            if (mc.f_91066_.m_231927_().m_231551_() != 0.0D) {
                mc.f_91066_.m_231927_().m_231514_(0.0D);
            }
        } else {
            // Daytime gamma is capped at 0.15.
            if (mc.f_91066_.m_231927_().m_231551_() > 0.15D) {
                mc.f_91066_.m_231927_().m_231514_(0.15D);
            }
        }
    }
}
