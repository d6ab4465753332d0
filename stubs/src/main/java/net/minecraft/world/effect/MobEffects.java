// Stand-in, not the game.
package net.minecraft.world.effect;

public class MobEffects {
    /** POISON */
    public static final MobEffect f_19614_ = new MobEffect("poison");
}
