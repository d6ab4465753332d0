// Stand-in, not the game.
package net.minecraft.world.entity;

/** Held by the mobs for animations; the mod uses none of its members. */
public class AnimationState {
}
