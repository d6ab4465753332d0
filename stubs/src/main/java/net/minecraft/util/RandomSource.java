// Stand-in, not the game.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /** nextFloat */
    float m_188501_();

    /** nextDouble */
    double m_188500_();

    int nextInt(int bound);

    long nextLong();

    double nextGaussian();

    /** Host: a random source seeded with the seed. */
    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public float m_188501_() {
                return random.nextFloat();
            }

            public double m_188500_() {
                return random.nextDouble();
            }

            public int nextInt(int bound) {
                return random.nextInt(bound);
            }

            public long nextLong() {
                return random.nextLong();
            }

            public double nextGaussian() {
                return random.nextGaussian();
            }
        };
    }
}
