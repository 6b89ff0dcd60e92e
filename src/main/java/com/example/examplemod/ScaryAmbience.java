/*
 * Builds a client-side fear value from light level and time of day on every client tick and uses
 * it to drive ambient sounds. onClientTick updates the static state, plays a heartbeat at high
 * fear, then counts down to the next random scare, and playScare picks that scare from ten sound
 * options. All state lives in static fields that persist between ticks and is read back through
 * two getters.
 */
package com.example.examplemod;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.LightLayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ScaryAmbience {

    private static final Random RANDOM = new Random();
    private static int tickCounter = 0;
    /**
     * Counted down only while fear exceeds 0.05, so the first scare needs 20,000 such ticks; later
     * delays are far shorter.
     */
    private static int nextScareDelay = 20 * 1000;
    private static float fearLevel = 0f; // 0 = safe, 1 = terrified
    private static int heartbeatCooldown = 0;
    private static boolean inDarkness = false;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Tick events fire in two phases; acting only on END keeps the update to once per client
        // tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        // Skips ticks with no world or player, so nothing below has to handle null.
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;
        if (mc.m_91104_()) return;

        LocalPlayer player = mc.f_91074_;
        BlockPos pos = player.m_20183_();
        tickCounter++;

        // ---- Darkness detection ----
        int skyLight = mc.f_91073_.m_45517_(LightLayer.SKY, pos);
        int blockLight = mc.f_91073_.m_45517_(LightLayer.BLOCK, pos);
        int combinedLight = Math.max(skyLight, blockLight);

        // The value modulo 24000 must lie in 13000 to 23000 inclusive, so low light builds fear
        // only within that window.
        boolean isNight = mc.f_91073_.m_46468_() % 24000 >= 13000 && mc.f_91073_.m_46468_() % 24000 <= 23000;

        // In deep dark, fear rises 0.002 per tick and reaches 1 after 500 ticks. In dim light it
        // rises half as fast and is capped at 0.6, so a higher level snaps down to 0.6. Elsewhere
        // it falls 0.005 per tick, from 1 to 0 in 200 ticks.
        if (combinedLight <= 4 && isNight) {
            fearLevel = Math.min(1f, fearLevel + 0.002f);
            inDarkness = true;
        } else if (combinedLight <= 7 && isNight) {
            fearLevel = Math.min(0.6f, fearLevel + 0.001f);
            inDarkness = true;
        } else {
            fearLevel = Math.max(0f, fearLevel - 0.005f);
            inDarkness = false;
        }

        // ---- Heartbeat sounds in darkness ----
        if (fearLevel > 0.05f) {
            // The cooldown counts down only while fear exceeds 0.05, so it stays frozen once the
            // player calms.
            if (fearLevel > 0.7f && heartbeatCooldown <= 0) {
                player.m_5496_(SoundEvents.f_12008_, 0.15f * fearLevel, 0.3f);
                heartbeatCooldown = fearLevel > 0.9f ? 15 : 25; // tighter when more scared
            }
            if (heartbeatCooldown > 0) heartbeatCooldown--;
        }

        // ---- Random scary sounds ----
        if (fearLevel > 0.05f) {
            nextScareDelay--;
            if (nextScareDelay <= 0) {
                playScare(mc, player);
                // Next scare gets sooner when more afraid
                int minDelay = (int)(100 * (1f - fearLevel * 0.7f));
                int maxDelay = (int)(400 * (1f - fearLevel * 0.5f));
                // At full fear this gives roughly 30 plus a random 0 to about 170 ticks; Math.max
                // keeps the nextInt bound at least 1, because nextInt rejects zero.
                nextScareDelay = minDelay + RANDOM.nextInt(Math.max(1, maxDelay - minDelay));
            }
        }
    }

    private static void playScare(Minecraft mc, LocalPlayer player) {
        float fear = fearLevel;
        // Each of the ten picks is equally likely. A gated case whose fear threshold is not met
        // plays nothing, yet the caller still resets the delay, so higher fear makes a scare more
        // likely to be heard; volume scales with fear in every case.
        int pick = RANDOM.nextInt(10);

        // Some sounds only play above a minimum fear level
        switch (pick) {
            case 0:
                player.m_5496_(SoundEvents.f_11689_.m_203334_(), 0.4f * fear, 0.6f + RANDOM.nextFloat() * 0.3f);
                break;
            case 1:
                player.m_5496_(SoundEvents.f_12090_, 0.1f * fear, 0.2f);
                break;
            case 2:
                if (fear > 0.5f) {
                    player.m_5496_(SoundEvents.f_11851_, 0.2f * fear, 0.5f);
                }
                break;
            case 3:
                if (fear > 0.6f) {
                    player.m_5496_(SoundEvents.f_215762_, 0.3f * fear, 0.8f);
                }
                break;
            case 4:
                player.m_5496_(SoundEvents.f_11922_, 0.08f * fear, 0.4f);
                break;
            case 5:
                player.m_5496_(SoundEvents.f_12325_.m_203334_(), 0.3f * fear, 0.7f);
                break;
            case 6:
                if (fear > 0.4f) {
                    player.m_5496_(SoundEvents.f_215750_, 0.05f * fear, 0.3f);
                }
                break;
            case 7:
                if (fear > 0.8f) {
                    player.m_5496_(SoundEvents.f_215769_, 0.06f * fear, 0.3f);
                }
                break;
            case 8:
                player.m_5496_(SoundEvents.f_12377_.m_203334_(), 0.15f * fear, 0.3f);
                break;
            case 9:
                if (fear > 0.3f) {
                    player.m_5496_(SoundEvents.f_12228_, 0.15f * fear, 0.5f);
                }
                break;
        }
    }

    /**
     * Read-only accessors; these values change only in onClientTick.
     */
    public static float getFearLevel() { return fearLevel; }
    public static boolean isInDarkness() { return inDarkness; }
}
