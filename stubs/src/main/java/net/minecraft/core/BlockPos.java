// Stand-in, not the game.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
}
