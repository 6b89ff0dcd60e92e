/*
 * Follows a player carrying a torch or lantern through a night and checks that a level 14 light
 * block sits just above the player's feet. The light moves with the player, rises past a solid
 * block and crosses with them into another level. It goes away when both hands are empty, when its
 * player logs out, or when the setting is switched off in the menu. Each step sets fields on a
 * player and runs ticks, then reads the affected blocks back as text.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class PlayerLightTest {

    @Test
    void heldLightFollowsThePlayerUntilPutAwayTurnedOffOrLoggedOut(@TempDir Path dir) throws Exception {
        Minecraft mc = TestGame.start(dir, "{\"flickeringLightEnabled\": false, \"dynamicLightEnabled\": true}", 18000L);
        ServerLevel level = mc.server.level;
        ServerPlayer player = mc.serverPlayer;
        player.mainHand = new ItemStack(Items.f_42000_);
        TestGame.ticks(mc, 1);
        // The player starts at (0.5, 64, 0.5), whose block is (0, 64, 0), so the light goes one
        // above it at y 65.
        assertEquals("light level 14", level.m_8055_(new BlockPos(0, 65, 0)).toString());

        player.position = new Vec3(3.5D, 64.0D, 0.5D);
        player.mainHand = ItemStack.EMPTY;
        player.offHand = new ItemStack(Items.f_42778_);
        TestGame.ticks(mc, 1);
        // Moving to x 3.5 clears the old light and places the new one at (3, 65, 0), and a lantern
        // in the off hand alone is enough.
        assertEquals("air", level.m_8055_(new BlockPos(0, 65, 0)).toString());
        assertEquals("light level 14", level.m_8055_(new BlockPos(3, 65, 0)).toString());

        level.m_46597_(new BlockPos(5, 65, 0), Blocks.DIRT.m_49966_());
        player.position = new Vec3(5.5D, 64.0D, 0.5D);
        TestGame.ticks(mc, 1);
        // Dirt fills (5, 65, 0), the spot one above the feet, so the light sits one higher at y
        // 66.
        assertEquals("light level 14", level.m_8055_(new BlockPos(5, 66, 0)).toString());

        // through a portal and back: the light goes along and none stays behind
        ServerLevel nether = new ServerLevel(mc.server);
        nether.m_46597_(new BlockPos(5, 65, 0), Blocks.DIRT.m_49966_());
        player.level = nether;
        TestGame.ticks(mc, 1);
        assertEquals("air", level.m_8055_(new BlockPos(5, 66, 0)).toString());
        assertEquals("light level 14", nether.m_8055_(new BlockPos(5, 66, 0)).toString());
        player.level = level;
        TestGame.ticks(mc, 1);
        assertEquals("air", nether.m_8055_(new BlockPos(5, 66, 0)).toString());
        assertEquals("light level 14", level.m_8055_(new BlockPos(5, 66, 0)).toString());

        player.offHand = ItemStack.EMPTY;
        TestGame.ticks(mc, 1);
        assertEquals("air", level.m_8055_(new BlockPos(5, 66, 0)).toString());

        // a second player logs out with a torch lit
        ServerPlayer other = new ServerPlayer(level);
        other.position = new Vec3(9.5D, 64.0D, 0.5D);
        other.mainHand = new ItemStack(Items.f_42000_);
        mc.server.m_6846_().add(other);
        TestGame.ticks(mc, 1);
        assertEquals("light level 14", level.m_8055_(new BlockPos(9, 65, 0)).toString());
        mc.server.m_6846_().remove(other);
        // No tick ran here: the logout event that PlayerList.remove posts is what clears this
        // light.
        assertEquals("air", level.m_8055_(new BlockPos(9, 65, 0)).toString());

        player.mainHand = new ItemStack(Items.f_42000_);
        TestGame.ticks(mc, 1);
        assertEquals("light level 14", level.m_8055_(new BlockPos(5, 66, 0)).toString());
        TestGame.openSettings(mc);
        mc.screen.click("Dyn Light");
        mc.screen.click("Done");
        mc.pressEscape();
        TestGame.ticks(mc, 1);
        assertEquals("air", level.m_8055_(new BlockPos(5, 66, 0)).toString());
    }
}
