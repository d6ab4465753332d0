// Stand-in, not the game.
package net.minecraft.world.phys;

/** A hit on the floor, the stand-in's only block. */
public class BlockHitResult {
}
