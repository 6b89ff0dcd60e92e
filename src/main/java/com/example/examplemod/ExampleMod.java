/*
 * Declares the examplemod mod and subscribes its static client-setup handler to the mod event bus
 * on the client side only, so stored settings are restored during client startup.
 */
package com.example.examplemod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod("examplemod")
@Mod.EventBusSubscriber(modid = "examplemod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExampleMod {

    // Bring back the settings saved by the settings screen
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        ModSettings.load();
    }
}
