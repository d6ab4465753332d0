// Stand-in, not the game.
package net.minecraft.world.entity;

public class EntityDimensions {
    public final float width;
    /** height */
    public final float f_20378_;

    /**
     * The game's constructor also takes a flag that tells fixed sizes from scalable ones.
     */
    public EntityDimensions(float width, float height) {
        this.width = width;
        this.f_20378_ = height;
    }
}
