// Stand-in, not the game.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.monster.Zombie;

/** The game's plain built-in zombie: a box each for head, body, arms and legs, arms held out. */
public class ZombieModel<T extends Zombie> extends HierarchicalModel<T> {
    private final ModelPart root;

    public ZombieModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        CubeDeformation none = new CubeDeformation(0.0F);
        // No hat part, and the left limbs are not mirrored as in the game's humanoid mesh; the
        // legs also sit 2 rather than 1.9 to each side.
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, none), PartPose.ZERO);
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, none), PartPose.ZERO);
        for (int side = -1; side <= 1; side += 2) {
            String name = side < 0 ? "right" : "left";
            root.m_171599_(name + "_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, none),
                    PartPose.m_171419_(5.0F * side, 2.0F, 0.0F));
            root.m_171599_(name + "_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, none),
                    PartPose.m_171419_(2.0F * side, 12.0F, 0.0F));
        }
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        root.m_171324_("head").f_104204_ = netHeadYaw * ((float) Math.PI / 180.0F);
        root.m_171324_("head").f_104203_ = headPitch * ((float) Math.PI / 180.0F);
        // The arms stay straight out whatever the attack time or age, while the game's zombie
        // raises and bobs them.
        root.m_171324_("right_arm").f_104203_ = -(float) Math.PI / 2.0F;
        root.m_171324_("left_arm").f_104203_ = -(float) Math.PI / 2.0F;
        root.m_171324_("right_leg").f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        root.m_171324_("left_leg").f_104203_ = -Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
