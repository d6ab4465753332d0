// Stand-in, not the game.
package standin;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

/** One entity drawn: the texture it bound (the mod's must exist; minecraft: ones are the game's), its cubes and their scale. */
public final class Drawing implements Function<ResourceLocation, VertexConsumer>, VertexConsumer {
    private ResourceLocation texture;
    private int cubes;
    private float[] scale;

    @Override
    public VertexConsumer apply(ResourceLocation texture) {
        if (!texture.namespace().equals("minecraft")) {
            Host.resource(texture);
        }
        this.texture = texture;
        return this;
    }

    @Override
    public void cube(ModelPart.Cube cube, PoseStack pose) {
        cubes++;
        scale = pose.scale();
    }

    public ResourceLocation texture() {
        return texture;
    }

    public int cubes() {
        return cubes;
    }

    public float[] scale() {
        return scale;
    }

    @Override
    public String toString() {
        return String.format("texture %s, scale %.2f, %d cubes", texture, scale[0], cubes);
    }
}
