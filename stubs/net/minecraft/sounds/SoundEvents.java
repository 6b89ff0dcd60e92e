// Stands in for Minecraft, which cannot be had here.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

/**
 * Each sound here is a bare name equal to its field name, with no resource location and no
 * registration, unlike Minecraft, where every SoundEvent carries its location and is registered.
 */
public class SoundEvents {
    public static final Holder.Reference<SoundEvent> f_11689_ = new Holder.Reference<>(new SoundEvent("f_11689_"));
    public static final Holder.Reference<SoundEvent> f_12325_ = new Holder.Reference<>(new SoundEvent("f_12325_"));
    public static final Holder.Reference<SoundEvent> f_12377_ = new Holder.Reference<>(new SoundEvent("f_12377_"));
    public static final SoundEvent f_12008_ = new SoundEvent("f_12008_");
    public static final SoundEvent f_12090_ = new SoundEvent("f_12090_");
    public static final SoundEvent f_11851_ = new SoundEvent("f_11851_");
    public static final SoundEvent f_215762_ = new SoundEvent("f_215762_");
    public static final SoundEvent f_11922_ = new SoundEvent("f_11922_");
    public static final SoundEvent f_215750_ = new SoundEvent("f_215750_");
    public static final SoundEvent f_215769_ = new SoundEvent("f_215769_");
    public static final SoundEvent f_12228_ = new SoundEvent("f_12228_");
}
