// Stand-in, not the game.
package net.minecraft.world.entity.ai.targeting;

/** The conditions a target is chosen under; plain here. */
public class TargetingConditions {
}
