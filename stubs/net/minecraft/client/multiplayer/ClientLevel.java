// Stands in for Minecraft, which cannot be had here.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ClientLevel extends Level {

    // getStarBrightness: 0 by day, up to 0.5 at midnight; mixins injected at its head run first
    public float m_104811_(float partialTick) {
        CallbackInfoReturnable<Float> cir = new CallbackInfoReturnable<>("getStarBrightness", true);
        ModLoader.runHead("net/minecraft/client/multiplayer/ClientLevel;m_104811_", cir, partialTick);
        if (cir.isCancelled()) return cir.getReturnValue();
        // This curve differs from Minecraft's, and only its 0 at noon and 0.5 at midnight agree.
        float night = (float) Math.max(0.0D, -Math.cos(m_46942_(partialTick) * 2.0D * Math.PI));
        return night * night * 0.5F;
    }
}
