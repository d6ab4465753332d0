// Stand-in, not the game.
package net.minecraft.world.entity;

public enum MobSpawnType {
    SPAWN_EGG, NATURAL, COMMAND
}
