// Stand-in, not the game.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    /** getId: 0 to 3. */
    public int m_19028_() {
        return ordinal();
    }
}
