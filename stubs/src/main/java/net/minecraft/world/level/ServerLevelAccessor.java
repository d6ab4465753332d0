// Stand-in, not the game.
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;

public interface ServerLevelAccessor {
    /** getDifficulty */
    Difficulty m_46791_();
}
