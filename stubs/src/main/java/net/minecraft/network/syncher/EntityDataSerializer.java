// Stand-in, not the game.
package net.minecraft.network.syncher;

/** Names the type of a synced value; the stand-in has no network to write it to. */
public interface EntityDataSerializer<T> {
}
