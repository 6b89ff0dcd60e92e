// Stands in for Minecraft, which cannot be had here.
package net.minecraft.server;

public class TickTask implements Runnable {
    public final int tick;
    private final Runnable task;

    public TickTask(int tick, Runnable task) { this.tick = tick; this.task = task; }

    public void run() { task.run(); }
}
