// Stands in for Forge, which cannot be had here.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ViewportEvent {

    /**
     * Holds only the near and far planes, unlike Forge's RenderFog, which also gives the renderer,
     * camera, partial tick, fog mode and fog type and lets the fog shape be set.
     */
    public static class RenderFog extends Event {
        private float near, far;

        public RenderFog(float near, float far) { this.near = near; this.far = far; }

        public float getNearPlaneDistance() { return near; }
        public float getFarPlaneDistance() { return far; }
        public void setNearPlaneDistance(float near) { this.near = near; }
        public void setFarPlaneDistance(float far) { this.far = far; }
    }

    /**
     * Holds only the colour, unlike Forge's ComputeFogColor, which also gives the renderer, camera
     * and partial tick.
     */
    public static class ComputeFogColor extends Event {
        private float red, green, blue;

        public ComputeFogColor(float red, float green, float blue) { this.red = red; this.green = green; this.blue = blue; }

        public float getRed() { return red; }
        public float getGreen() { return green; }
        public float getBlue() { return blue; }
        public void setRed(float red) { this.red = red; }
        public void setGreen(float green) { this.green = green; }
        public void setBlue(float blue) { this.blue = blue; }
    }
}
