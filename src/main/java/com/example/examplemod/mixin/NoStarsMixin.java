package com.example.examplemod.mixin;

import com.example.examplemod.ModSettings;

import net.minecraft.client.multiplayer.ClientLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ClientLevel.class)
public class NoStarsMixin {

    /**
     * This is our "mouse trap" for stars!
     * @At("HEAD") - We tell the trap to activate at the beginning of the method.
     * cancellable = true - This is the most important part! It allows our trap
     * to cancel the real method before it can run.
     */
    @Inject(method = "getStarBrightness", at = @At("HEAD"), cancellable = true)
    private void removeStars(float pPartialTicks, CallbackInfoReturnable<Float> cir) {

        // Check if the player has enabled the option
        if (ModSettings.noStarsEnabled) {

            // Force the result of getStarBrightness to be 0.0f (no stars) and cancel the original method
            cir.setReturnValue(0.0f);
        }
    }
}
