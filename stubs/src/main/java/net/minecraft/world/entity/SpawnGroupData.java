// Stand-in, not the game.
package net.minecraft.world.entity;

/** Data shared by a group spawned together. */
public interface SpawnGroupData {
}
