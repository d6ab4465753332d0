// Stand-in, not the game.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** The game's own sounds that the mod plays. */
public class SoundEvents {
    /** A slime squish. */
    public static final SoundEvent f_11964_ = create("entity.slime.squish");
    public static final SoundEvent f_12045_ = create("sound_12045");
    /** The zombie's ambient, hurt and death sounds. */
    public static final SoundEvent f_12598_ = create("entity.zombie.ambient");
    public static final SoundEvent f_12603_ = create("entity.zombie.death");
    public static final SoundEvent f_12608_ = create("entity.zombie.hurt");
    public static final SoundEvent f_215779_ = create("sound_215779");

    private static SoundEvent create(String path) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", path));
    }
}
