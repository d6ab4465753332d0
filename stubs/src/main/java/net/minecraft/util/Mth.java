// Stand-in, not the game.
package net.minecraft.util;

public class Mth {
    /** cos */
    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }

    /** sin */
    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }
}
