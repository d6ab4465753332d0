// Stand-in, not the game.
package net.minecraft.client.model.geom.builders;

/** Grows (or shrinks) a cube on every side. */
public record CubeDeformation(float grow) {
}
