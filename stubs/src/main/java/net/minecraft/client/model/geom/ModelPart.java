// Stand-in, not the game.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.builders.CubeDeformation;

/** A baked part: its cubes, its pose and its named children. */
public final class ModelPart {
    /** A box at its texture offset. */
    public record Cube(int u, int v, float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
    }

    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose initialPose;
    /** xRot, yRot, zRot */
    public float f_104203_, f_104204_, f_104205_;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = cubes;
        this.children = children;
        this.initialPose = pose;
        m_233569_();
    }

    /** getChild */
    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** getAllParts: itself first. */
    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    /** resetPose: back to the baked pose. */
    public void m_233569_() {
        f_104203_ = initialPose.xRot();
        f_104204_ = initialPose.yRot();
        f_104205_ = initialPose.zRot();
    }

    /** render: its cubes, then its children. */
    public void m_104306_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        cubes.forEach(cube -> buffer.cube(cube, pose));
        children.values().forEach(child -> child.m_104306_(pose, buffer, light, overlay, red, green, blue, alpha));
    }
}
