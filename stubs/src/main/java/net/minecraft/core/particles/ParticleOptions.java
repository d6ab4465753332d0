// Stand-in, not the game.
package net.minecraft.core.particles;

/** What a particle looks like. */
public interface ParticleOptions {
}
