// Stands in for Minecraft's launcher, which cannot be had here: plays one night with the mod and prints what each job did.
package net.minecraft.client.main;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

import com.example.examplemod.ClientFog;
import com.example.examplemod.ScaryAmbience;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class Main {

    /**
     * Unlike Minecraft's launcher, which reads launch options and opens the game window, this main
     * builds a fixed night scene, runs 700 ticks with no window and prints the results.
     */
    public static void main(String[] args) throws Exception {
        File gameDir = new File("run");
        File settings = new File(gameDir, "config/advanceddarkness.json");
        System.out.println("game folder: " + gameDir + ", saved settings: " + (settings.exists() ? Files.readString(settings.toPath()) : "none"));
        Minecraft mc = new Minecraft(gameDir);

        // Night, a chunk of dirt with short grass, tall grass, a flower and a block of dirt on top.
        mc.openWorld(18000L);
        ServerLevel level = mc.server.level;
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.DIRT.m_49966_());
        }
        Block[] onTop = {Blocks.f_50034_, Blocks.f_50359_, Blocks.DANDELION, Blocks.DIRT};
        for (int i = 0; i < onTop.length; i++) level.m_46597_(new BlockPos(2 + 2 * i, 64, 2), onTop[i].m_49966_());
        level.loadChunk(0, 0);
        mc.serverPlayer.position = mc.f_91074_.position = new Vec3(10.5D, 64.0D, 10.5D);
        mc.serverPlayer.mainHand = new ItemStack(Items.f_42000_);

        for (int tick = 0; tick < 700; tick++) {
            mc.tick();
            mc.render();
        }
        System.out.println("after 700 night ticks:");
        for (int i = 0; i < onTop.length; i++) {
            BlockPos pos = new BlockPos(2 + 2 * i, 64, 2);
            System.out.println("  no plants: " + onTop[i].name + " at " + pos + " is now " + level.m_8055_(pos));
        }
        BlockPos head = mc.serverPlayer.m_20183_().m_7494_();
        System.out.println("  held torch: at head " + head + ": " + level.m_8055_(head));
        System.out.println("  options: gamma " + mc.f_91066_.m_231927_().m_231551_()
                + ", render distance " + mc.f_91066_.m_231984_().m_231551_()
                + ", simulation distance " + mc.f_91066_.m_232001_().m_231551_()
                + ", clouds " + mc.f_91066_.m_232050_().m_231551_()
                + ", chunk reloads " + mc.f_91060_.reloads);
        System.out.printf("  night fog: darkness %.2f, fog near %.1f far %.1f, colour %.3f %.3f %.3f (sky 0.7 0.8 1.0)%n",
                ClientFog.getIntensity(), mc.fogNear, mc.fogFar, mc.fogColor[0], mc.fogColor[1], mc.fogColor[2]);
        Map<String, Integer> sounds = new TreeMap<>();
        for (SoundEvent sound : mc.f_91074_.soundsPlayed) sounds.merge(sound.toString(), 1, Integer::sum);
        System.out.printf("  scary ambience: fear %.2f, sounds played %s%n", ScaryAmbience.getFearLevel(), sounds);
        System.out.println("  star brightness: " + mc.f_91073_.m_104811_(1.0F));

        mc.pressEscape();
        System.out.println("Esc: " + mc.screen.title.text + " " + mc.screen.draw());
        mc.screen.click("AdvancedDarkness");
        System.out.println("settings screen: " + mc.screen.draw());
        // drag the Day Fog slider (x 113-313, y 70-84) from its middle to three quarters
        mc.screen.m_6375_(213, 77, 0);
        mc.screen.m_7979_(263, 77, 0, 50, 0);
        mc.screen.m_6348_(263, 77, 0);
        mc.screen.click("Dyn Light");
        System.out.println("after the drag and Dyn Light: " + mc.screen.draw());
        mc.screen.click("Done");
        System.out.println("Done: back on " + mc.screen.title.text + ", saved " + Files.readString(settings.toPath()));
        mc.pressEscape();
        mc.tick();
        System.out.println("back in game: at head " + head + ": " + level.m_8055_(head));
    }
}
