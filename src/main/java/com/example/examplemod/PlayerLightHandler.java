/*
 * Gives each online player a temporary light source while they hold a listed item, when
 * ModSettings.dynamicLightEnabled is set. Each server tick picks a free spot at or above the
 * player's head and places the block isLightBlock recognises there. It removes the previous spot
 * when the player moves, changes world, stops holding the item, or logs out. Three static maps
 * keyed by player UUID hold the placed position, light level and world; they are kept in step and
 * cleared together. An optional flicker varies the level from tick to tick.
 */
package com.example.examplemod;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerLightHandler {

    /**
     * Held items that count as light sources; filled once in the static block below and only read
     * afterwards.
     */
    private static final Set<Item> LIGHT_ITEMS = new HashSet<>();
    private static final Map<UUID, BlockPos> playerLightPositions = new HashMap<>();
    private static final Map<UUID, Integer> playerLightLevels = new HashMap<>();
    /**
     * Remembers the world each light was placed in, so removal targets that world even after the
     * player has changed worlds.
     */
    private static final Map<UUID, ServerLevel> playerLightWorlds = new HashMap<>();
    private static final Random RANDOM = new Random();

    static {
        LIGHT_ITEMS.add(Items.f_42000_);
        LIGHT_ITEMS.add(Items.f_42053_);
        LIGHT_ITEMS.add(Items.f_42778_);
        LIGHT_ITEMS.add(Items.f_42779_);
        LIGHT_ITEMS.add(Items.f_42054_);
        LIGHT_ITEMS.add(Items.f_42783_);
        LIGHT_ITEMS.add(Items.f_42251_);
        LIGHT_ITEMS.add(Items.f_42055_);
        LIGHT_ITEMS.add(Items.f_42781_);
        LIGHT_ITEMS.add(Items.f_42782_);
        LIGHT_ITEMS.add(Items.f_42448_);
        LIGHT_ITEMS.add(Items.f_151079_);
        LIGHT_ITEMS.add(Items.f_151056_);
        LIGHT_ITEMS.add(Items.f_42001_);
        LIGHT_ITEMS.add(Items.f_41978_);
        LIGHT_ITEMS.add(Items.f_42754_);
        LIGHT_ITEMS.add(Items.f_42258_);
        LIGHT_ITEMS.add(Items.f_42065_);
        LIGHT_ITEMS.add(Items.f_42364_);
        LIGHT_ITEMS.add(Items.f_220220_);
        LIGHT_ITEMS.add(Items.f_220222_);
        LIGHT_ITEMS.add(Items.f_220221_);
        LIGHT_ITEMS.add(Items.f_151086_);
        LIGHT_ITEMS.add(Items.f_151065_);
        LIGHT_ITEMS.add(Items.f_151066_);
        LIGHT_ITEMS.add(Items.f_151067_);
        LIGHT_ITEMS.add(Items.f_151068_);
        LIGHT_ITEMS.add(Items.f_151069_);
        LIGHT_ITEMS.add(Items.f_151070_);
        LIGHT_ITEMS.add(Items.f_151071_);
        LIGHT_ITEMS.add(Items.f_151072_);
        LIGHT_ITEMS.add(Items.f_151073_);
        LIGHT_ITEMS.add(Items.f_151074_);
        LIGHT_ITEMS.add(Items.f_151075_);
        LIGHT_ITEMS.add(Items.f_151076_);
        LIGHT_ITEMS.add(Items.f_151077_);
        LIGHT_ITEMS.add(Items.f_151078_);
        LIGHT_ITEMS.add(Items.f_151080_);
        LIGHT_ITEMS.add(Items.f_151081_);
        LIGHT_ITEMS.add(Items.f_151082_);
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Ticks fire in two phases, so this check keeps the update to one pass per server tick.
        if (event.phase != TickEvent.Phase.END) return;

        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;

        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            UUID uuid = player.m_20148_();
            ServerLevel level = player.m_284548_();

            // Check if BOTH player hand item AND config toggle are met
            boolean featureEnabled = ModSettings.dynamicLightEnabled;
            ItemStack mainHand = player.m_21205_();
            ItemStack offHand = player.m_21206_();

            // When the feature toggle is off, this is false, so the else branch clears any light
            // the player still has.
            boolean holdingLight = featureEnabled && (isLightItem(mainHand) || isLightItem(offHand));

            // Position one block above the player's own position, on the second coordinate.
            BlockPos exactPos = BlockPos.m_274561_(
                    player.m_20182_().f_82479_,
                    player.m_20182_().f_82480_ + 1.0,
                    player.m_20182_().f_82481_
            );

            if (holdingLight) {
                BlockPos bestPos = findBestLightPos(level, exactPos);
                // If all three candidate spots are blocked, the maps are left as they were, so an
                // earlier light stays where it is.
                if (bestPos != null) {
                    BlockPos oldPos = playerLightPositions.get(uuid);
                    // These defaults only matter when an entry exists; with no entry, oldPos is
                    // null and the update below runs anyway.
                    int oldLightLevel = playerLightLevels.getOrDefault(uuid, 14);
                    ServerLevel oldWorld = playerLightWorlds.getOrDefault(uuid, level);

                    int desiredLightLevel = 14;
                    // Apply flickering logic if enabled
                    if (ModSettings.flickeringLightEnabled) {
                        int t = player.f_19797_;
                        // Adding three sines of different frequency gives a sum in [-3, 3] that
                        // does not repeat quickly. Jitter in [0, 1) is added to it. For example, a
                        // wave of 1.5 plus jitter of 0.4 gives 1.9, which selects level 13. A sum
                        // above 2.2 gives 12, and anything at or below 1.2 keeps 14.
                        double wave = Math.sin(t * 0.2) + Math.sin(t * 0.55) + Math.sin(t * 0.85);
                        double jitter = RANDOM.nextDouble();
                        if (wave + jitter > 2.2) {
                            desiredLightLevel = 12;
                        } else if (wave + jitter > 1.2) {
                            desiredLightLevel = 13;
                        }
                        // On about one tick in 40, the level drops to 8, 9 or 10 whatever the wave
                        // gives.
                        if (RANDOM.nextInt(40) == 0) {
                            desiredLightLevel = 8 + RANDOM.nextInt(3);
                        }
                    }

                    // Writes a block only when the spot, world or level changed, so a steady light
                    // causes no block update each tick.
                    if (oldPos == null || !oldPos.equals(bestPos) || oldWorld != level || oldLightLevel != desiredLightLevel) {
                        // A change in level alone reuses the same spot, because placeLight
                        // overwrites the existing light block in place.
                        if (oldPos != null && (!oldPos.equals(bestPos) || oldWorld != level)) {
                            removeLight(oldWorld, oldPos);
                        }
                        placeLight(level, bestPos, desiredLightLevel);
                        playerLightPositions.put(uuid, bestPos);
                        playerLightLevels.put(uuid, desiredLightLevel);
                        playerLightWorlds.put(uuid, level);
                    }
                }
            } else {
                // Clears all three entries, but removes the block only if a position was recorded.
                BlockPos oldPos = playerLightPositions.remove(uuid);
                playerLightLevels.remove(uuid);
                if (oldPos != null) {
                    removeLight(playerLightWorlds.remove(uuid), oldPos);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // Clears the player's entries and block at logout, so no light is left behind when ticks
        // stop covering that player.
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            UUID uuid = serverPlayer.m_20148_();
            BlockPos oldPos = playerLightPositions.remove(uuid);
            playerLightLevels.remove(uuid);
            if (oldPos != null) {
                removeLight(playerLightWorlds.remove(uuid), oldPos);
            }
        }
    }

    private static boolean isLightItem(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return LIGHT_ITEMS.contains(stack.m_41720_());
    }

    /**
     * Tries the exact spot first, then two further offsets from it. Returns the first spot that
     * passes the m_60795_ check or already holds a light block, or null if none does.
     */
    private static BlockPos findBestLightPos(ServerLevel level, BlockPos playerPos) {
        BlockPos[] candidates = {
                playerPos,
                playerPos.m_7494_(),
                playerPos.m_6630_(2)
        };

        for (BlockPos pos : candidates) {
            BlockState state = level.m_8055_(pos);
            if (state.m_60795_() || isLightBlock(state)) {
                return pos;
            }
        }
        return null;
    }

    private static void placeLight(ServerLevel level, BlockPos pos, int lightLevel) {
        BlockState current = level.m_8055_(pos);
        // Checks the block again, so it never overwrites a block that has filled the spot since it
        // was chosen.
        if (current.m_60795_() || isLightBlock(current)) {
            level.m_46597_(pos, Blocks.f_152480_.m_49966_().m_61124_(LightBlock.f_153657_, lightLevel));
        }
    }

    private static void removeLight(ServerLevel level, BlockPos pos) {
        if (pos == null) return;
        // Replaces the block only if it is still a light block, so anything built in that spot
        // since then is left alone.
        if (isLightBlock(level.m_8055_(pos))) {
            level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        }
    }

    private static boolean isLightBlock(BlockState state) {
        return state.m_60734_() == Blocks.f_152480_;
    }
}
