// Stand-in, not the game.
package net.minecraft.nbt;

/** Saved data; plain here. */
public class CompoundTag {
}
