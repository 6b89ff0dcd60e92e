// Stands in for Minecraft, which cannot be had here.
package net.minecraft.client;

public enum CloudStatus { OFF, FAST, FANCY }
