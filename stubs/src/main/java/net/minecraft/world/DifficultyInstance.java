// Stand-in, not the game.
package net.minecraft.world;

/** The local difficulty handed to finalizeSpawn; plain here. */
public class DifficultyInstance {
}
