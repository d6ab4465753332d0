// Stand-in, not the game.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps the scale on a stack; nothing is transformed for real. */
public class PoseStack {
    private final Deque<float[]> scales = new ArrayDeque<>();

    public PoseStack() {
        scales.push(new float[] { 1.0F, 1.0F, 1.0F });
    }

    /** scale */
    public void m_85841_(float x, float y, float z) {
        float[] scale = scales.pop();
        scales.push(new float[] { scale[0] * x, scale[1] * y, scale[2] * z });
    }

    public void pushPose() {
        scales.push(scales.peek().clone());
    }

    public void popPose() {
        scales.pop();
    }

    /** The current x, y and z scale. */
    public float[] scale() {
        return scales.peek().clone();
    }
}
