/*
 * After any screen finishes init, checks whether it is a PauseScreen. If so, it adds a 120x20
 * button placed 5 pixels in from the bottom-right corner. Pressing the button opens a
 * ModSettingsScreen built with that pause screen. The position is computed from the screen's width
 * and height each time the event fires.
 */
package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PauseScreenInjector {

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof PauseScreen pauseScreen) {
            // Screen size and mod settings button size
            int screenW = pauseScreen.f_96543_;
            int screenH = pauseScreen.f_96544_;
            int btnW = 120;
            int btnH = 20;
            
            // Place in the bottom right
            int btnX = screenW - btnW - 5;
            int btnY = screenH - btnH - 5;
            
            Button settingsBtn = Button.m_253074_(Component.m_237113_("\u00a7fAdvancedDarkness"), btn -> {
                // The pause screen instance is captured by the lambda and handed to
                // ModSettingsScreen on every press.
                Minecraft.m_91087_().m_91152_(new ModSettingsScreen(pauseScreen));
            }).m_252987_(btnX, btnY, btnW, btnH).m_253136_();
            
            // Without addListener the button would be built but never added to the screen.
            event.addListener(settingsBtn);
        }
    }
}
