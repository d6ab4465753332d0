// Stand-in, not the game.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

/** Takes what is drawn, a cube at a time. */
public interface VertexConsumer {
    void cube(ModelPart.Cube cube, PoseStack pose);
}
