// Stands in for Minecraft, which cannot be had here.
package net.minecraft.tags;

import java.util.Set;

/**
 * Minecraft's TagKey holds only a registry and an id; its members come from loaded data.
 */
public class TagKey<T> {
    public final Set<T> members;

    public TagKey(Set<T> members) { this.members = members; }
}
