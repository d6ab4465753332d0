/*
 * Builds a mob model as a tree of named parts and poses it every frame. In createBodyLayer, root
 * holds body and both legs; body holds head (with hat), two arms that each have a sub-part, and a
 * spikes group of five spikes. The constructor looks up those same names under the same parents,
 * so the two must agree. m_6839_ stores a per-frame swing value in f_102608_, and m_6973_ reads it
 * to add an attack motion on top of the walking or aggressive arm pose and a small idle sway.
 * Drawing and m_142109_ both go through the stored root part.
 */
package net.bridavik.nolandozombies.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class InstigatorModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart root;
    // Pivot/part hierarchy
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart hat;

    private final ModelPart right_arm;
    private final ModelPart right_arm_sub;

    private final ModelPart left_arm;
    private final ModelPart left_arm_sub;

    private final ModelPart spikes;
    private final ModelPart spike0;
    private final ModelPart spike1;
    private final ModelPart spike2;
    private final ModelPart spike3;
    private final ModelPart spike4;

    private final ModelPart right_leg;
    private final ModelPart left_leg;
    private float deathProgressForRender = 0.0F;

    /**
     * Walks the tree by name, starting at the child "root" of the part passed in. Each name and
     * parent here mirrors an m_171599_ call in createBodyLayer, and the legs are taken from root
     * rather than body.
     */
    public InstigatorModel(ModelPart root) {
        this.root = root.m_171324_("root");
        this.body = this.root.m_171324_("body");
        this.head = this.body.m_171324_("head");
        this.hat = this.head.m_171324_("hat");
        this.right_arm = this.body.m_171324_("right_arm");
        this.right_arm_sub = this.right_arm.m_171324_("right_arm_sub");
        this.left_arm = this.body.m_171324_("left_arm");
        this.left_arm_sub = this.left_arm.m_171324_("left_arm_sub");
        this.spikes = this.body.m_171324_("spikes");
        this.spike0 = this.spikes.m_171324_("spike0");
        this.spike1 = this.spikes.m_171324_("spike1");
        this.spike2 = this.spikes.m_171324_("spike2");
        this.spike3 = this.spikes.m_171324_("spike3");
        this.spike4 = this.spikes.m_171324_("spike4");
        this.right_leg = this.root.m_171324_("right_leg");
        this.left_leg = this.root.m_171324_("left_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Root pivot
        PartDefinition root = partdefinition.m_171599_(
                "root",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F)
        );

        // Body + child parts (pivot-aware)
        PartDefinition body = root.m_171599_(
                "body",
                CubeListBuilder.m_171558_()
                        .m_171514_(32, 33).m_171488_(-5.0F, -6.0F, -2.5F, 10.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 0).m_171488_(-8.0F, -18.0F, -5.0F, 16.0F, 12.0F, 10.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 22).m_171488_(-6.0F, -21.0F, -5.0F, 12.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -16.0F, 0.0F)
        );

        PartDefinition head = body.m_171599_(
                "head",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 33).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                        .m_171514_(40, 22).m_171488_(-3.0F, 0.0F, -4.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -20.0F, -4.0F)
        );

        // The first two cubes repeat the head's cubes with a 0.25 CubeDeformation, so they sit
        // just outside them. The second one is also shifted to z -3.9 instead of -4.0.
        head.m_171599_(
                "hat",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 75).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.25F))
                        .m_171514_(24, 75).m_171488_(-3.0F, 0.0F, -3.9F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.25F))
                        .m_171514_(40, 30).m_171488_(1.0F, -6.0F, -5.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(48, 30).m_171488_(-4.0F, -6.0F, -5.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F)
        );

        PartDefinition right_arm = body.m_171599_(
                "right_arm",
                CubeListBuilder.m_171558_()
                        .m_171514_(52, 0).m_171488_(-5.0F, -2.0F, -3.0F, 5.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-8.0F, -15.0F, 0.0F)
        );

        // Child of right_arm, so it follows the rotations m_6973_ sets on right_arm; that method
        // never poses it directly.
        right_arm.m_171599_(
                "right_arm_sub",
                CubeListBuilder.m_171558_()
                        .m_171514_(32, 47).m_171488_(-2.75F, -2.0F, -3.5F, 6.0F, 12.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-3.0F, 10.0F, 0.0F)
        );

        PartDefinition left_arm = body.m_171599_(
                "left_arm",
                CubeListBuilder.m_171558_()
                        .m_171514_(58, 47).m_171488_(0.0F, -2.0F, -3.0F, 5.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(8.0F, -15.0F, 0.0F)
        );

        left_arm.m_171599_(
                "left_arm_sub",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 49).m_171488_(-3.25F, -2.0F, -3.5F, 6.0F, 12.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(3.0F, 10.0F, 0.0F)
        );

        // An empty group part that holds the five spikes. Their tilts grow from -0.7854 to -1.9635
        // as their y goes from -18 to -7, and spike2 and spike3 share -1.5708.
        PartDefinition spikes = body.m_171599_(
                "spikes",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F)
        );

        spikes.m_171599_(
                "spike0",
                CubeListBuilder.m_171558_().m_171514_(42, 72).m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -18.0F, 3.0F, -0.7854F, 0.0F, 0.0F)
        );

        spikes.m_171599_(
                "spike1",
                CubeListBuilder.m_171558_().m_171514_(12, 68).m_171488_(-1.0F, -5.0F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -15.0F, 4.0F, -1.1781F, 0.0F, 0.0F)
        );

        spikes.m_171599_(
                "spike2",
                CubeListBuilder.m_171558_().m_171514_(50, 72).m_171488_(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -12.0F, 5.0F, -1.5708F, 0.0F, 0.0F)
        );

        spikes.m_171599_(
                "spike3",
                CubeListBuilder.m_171558_().m_171514_(26, 49).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -9.0F, 5.0F, -1.5708F, 0.0F, 0.0F)
        );

        spikes.m_171599_(
                "spike4",
                CubeListBuilder.m_171558_().m_171514_(52, 18).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -7.0F, 4.0F, -1.9635F, 0.0F, 0.0F)
        );

        root.m_171599_(
                "right_leg",
                CubeListBuilder.m_171558_()
                        .m_171514_(64, 18).m_171488_(-1.0F, 0.0F, -2.5F, 4.0F, 14.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-4.0F, -14.0F, 0.0F)
        );

        root.m_171599_(
                "left_leg",
                CubeListBuilder.m_171558_()
                        .m_171514_(58, 65).m_171488_(-3.0F, 0.0F, -2.5F, 4.0F, 14.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(4.0F, -14.0F, 0.0F)
        );

        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    /**
     * Runs the parent's version first. It then stores in f_102608_ what m_21324_ gives for this
     * partial tick, or 0 for entities that are not living. m_6973_ reads that field, so it holds
     * this frame's value only if this method runs first.
     */
    @Override
    public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
        super.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);

        if (entity instanceof LivingEntity livingEntity) {
            f_102608_ = livingEntity.m_21324_(partialTick);
        } else {
            f_102608_ = 0;
        }
    }

    /**
     * Builds the pose in layers: reset, then head and legs, then arms from either the aggressive
     * or the walking branch. The attack motion and idle sway are then added with += and -=, so
     * they stack on whichever arm pose was chosen.
     */
    @Override
    public void m_6973_(
            Entity entity,
            float limbSwing,
            float limbSwingAmount,
            float ageInTicks,
            float netHeadYaw,
            float headPitch
    ) {
        // Applies m_233569_ to every part reached from the root that m_142109_ returns. This
        // includes parts the method never sets, such as body, hat and the spikes.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        // Degrees to radians: a netHeadYaw of 90 gives about 1.5708.
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);

        // The left leg's input is shifted by π from the right's. Both are scaled by
        // limbSwingAmount, so at an amount of 0 each leg gets 0 whatever limbSwing is.
        this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;

        this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;

        // The pattern-matching instanceof makes this false for any entity that is not a Mob, so
        // those always take the walking branch.
        boolean isAggressive = entity instanceof Mob mob && mob.m_5912_();

        if (isAggressive) {
            // -1.5707964 is -π/2. It holds both arms at a fixed angle that ignores limbSwing, and
            // the other two axes are zeroed.
            float aggRX = -1.5707964F;
            this.right_arm.f_104203_ = aggRX;
            this.left_arm.f_104203_ = aggRX;

            this.right_arm.f_104204_ = 0.0F;
            this.left_arm.f_104204_ = 0.0F;

            this.right_arm.f_104205_ = 0.0F;
            this.left_arm.f_104205_ = 0.0F;
        } else {
            // 2.0F * 0.5F gives an amplitude of 1 times limbSwingAmount, against 1.4 for the legs.
            // The π shift puts each arm in step with the opposite leg.
            this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
            this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;

            this.right_arm.f_104204_ = 0.0F;
            this.left_arm.f_104204_ = 0.0F;

            this.right_arm.f_104205_ = 0.0F;
            this.left_arm.f_104205_ = 0.0F;
        }

        // Skipped whenever f_102608_ is 0, which is what m_6839_ stores for non-living entities.
        if (this.f_102608_ > 0.0F) {
            float ap = this.f_102608_;
            float waveA = Mth.m_14031_(ap * (float) Math.PI);
            // waveB's input runs ahead of waveA's early in the swing: at ap 0.5 it is 0.75π
            // against 0.5π. Both inputs reach π at ap 1.
            float waveB = Mth.m_14031_((1.0F - (1.0F - ap) * (1.0F - ap)) * (float) Math.PI);

            this.right_arm.f_104204_ += 0.2F;
            this.right_arm.f_104203_ -= waveA * 1.2F + waveB * 0.4F;

            this.left_arm.f_104203_ -= waveA * 1.2F + waveB * 0.4F;
            // The left arm's yaw moves by -0.2 plus 0.4 times waveA, so it is not a mirror of the
            // right arm's constant +0.2.
            this.left_arm.f_104204_ -= 0.2F - waveA * 0.4F;
        }

        // Applied in every state, after the branch and the attack block. The roll terms have
        // opposite signs for the two arms and include a constant 0.05, and the f_104203_ terms
        // below use a 0.067 rate against 0.09 here.
        this.right_arm.f_104205_ += Mth.m_14089_(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.left_arm.f_104205_ -= Mth.m_14089_(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.right_arm.f_104203_ += Mth.m_14031_(ageInTicks * 0.067F) * 0.05F;
        this.left_arm.f_104203_ -= Mth.m_14031_(ageInTicks * 0.067F) * 0.05F;
    }

    @Override
    public void m_7695_(
            PoseStack poseStack,
            VertexConsumer vertexConsumer,
            int packedLight,
            int packedOverlay,
            float red,
            float green,
            float blue,
            float alpha
    ) {
        // Every part hangs under root, so this single call passes light, overlay and color to the
        // whole tree.
        this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }
}
