// Stands in for Forge, which cannot be had here.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent {

    public static class Init {

        public static class Post extends Event {
            private final Screen screen;

            public Post(Screen screen) { this.screen = screen; }

            public Screen getScreen() { return screen; }
            /**
             * Takes only a Button and adds it straight to the screen's buttons, unlike Forge,
             * whose addListener takes any GuiEventListener.
             */
            public void addListener(Button button) { screen.buttons.add(button); }
        }
    }
}
