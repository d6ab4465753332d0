/*
 * Hierarchical model for a low, crawling figure. createBodyLayer defines the part tree, the cube
 * geometry and the rest poses on a 128 by 128 texture, and the constructor looks up those same
 * parts by name from the baked root. m_6973_ then animates the head and limbs each frame. The
 * head, both arms and their children hang under body, while both legs attach straight to root, so
 * the legs do not inherit body's offset. Rendering draws only root, which draws every descendant.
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

public class CrawlerModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;
	private final ModelPart body;
	private final ModelPart head;
	private final ModelPart head_hoodie;
	private final ModelPart head_overlay;
	private final ModelPart nose;
	private final ModelPart jaw;
	private final ModelPart right_arm;
	private final ModelPart right_sleeve;
	private final ModelPart left_arm;
	private final ModelPart left_sleeve;
	private final ModelPart right_leg;
	private final ModelPart right_pants;
	private final ModelPart left_leg;
	private final ModelPart left_pants;

	/**
	 * Every string here must match a name given in createBodyLayer. The lookups follow the same
	 * parent chain; for example, right_sleeve is found under right_arm, not under body.
	 */
	public CrawlerModel(ModelPart root) {
		this.root = root.m_171324_("root");
		this.body = this.root.m_171324_("body");
		this.head = body.m_171324_("head");
		this.head_hoodie = head.m_171324_("head_hoodie");
		this.head_overlay = head.m_171324_("head_overlay");
		this.nose = head.m_171324_("nose");
		this.jaw = head.m_171324_("jaw");
		this.right_arm = body.m_171324_("right_arm");
		this.right_sleeve = right_arm.m_171324_("right_sleeve");
		this.left_arm = body.m_171324_("left_arm");
		this.left_sleeve = left_arm.m_171324_("left_sleeve");
		this.right_leg = this.root.m_171324_("right_leg");
		this.right_pants = right_leg.m_171324_("right_pants");
		this.left_leg = this.root.m_171324_("left_leg");
		this.left_pants = left_leg.m_171324_("left_pants");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Root sits at (0, 24, 6), and each offset below is relative to its parent, so body at (0,
		// -4, -12) ends up at (0, 20, -6).
		PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 6.0F));

		// Each m_171514_ pair sets the texture corner for the cube that follows it. That cube's
		// six floats are its origin, then its size, and the seven cubes together form the torso.
		PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(-5.0F, -10.0F, -1.0F, 10.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-4.0F, -12.0F, 2.0F, 8.0F, 9.0F, 15.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 42).m_171488_(-4.0F, -14.0F, 2.0F, 8.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 80).m_171488_(-1.0F, -15.0F, 1.0F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 80).m_171488_(-1.0F, -15.0F, 8.0F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 55).m_171488_(-1.0F, -13.0F, 14.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(46, 0).m_171488_(-5.0F, -9.0F, 17.0F, 10.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -4.0F, -12.0F));

		// A -0.5 deformation shrinks the head cube by half a unit on every side, while the
		// hoodie's +0.5 below grows its cube, so the hoodie stays outside the head's surface.
		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(36, 38).m_171488_(-4.0F, -5.75F, -8.0F, 8.0F, 6.0F, 8.0F, new CubeDeformation(-0.5F)), PartPose.m_171419_(0.0F, -3.0F, 0.0F));

		head.m_171599_("head_hoodie", CubeListBuilder.m_171558_().m_171514_(8, 86).m_171488_(-4.0F, -6.0F, -7.0F, 8.0F, 6.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, -1.0F));

		head.m_171599_("head_overlay", CubeListBuilder.m_171558_().m_171514_(36, 24).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 6.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(69, 38).m_171488_(-3.5F, -2.0F, -3.5F, 7.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 2.0F, -4.0F));

		// 0.3927 radians is 22.5 degrees; the nose tilts one way about x and the jaw tilts the
		// opposite way.
		head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(46, 20).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.25F, -8.0F, -0.3927F, 0.0F, 0.0F));

		head.m_171599_("jaw", CubeListBuilder.m_171558_().m_171514_(46, 11).m_171488_(-4.0F, 0.0F, -7.0F, 8.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(68, 31).m_171488_(-3.5F, -1.0F, -6.5F, 7.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -1.0F, 0.3927F, 0.0F, 0.0F));

		// The arms mirror each other, with x offsets of -5 and 5 and z rotations of opposite sign,
		// each 22.5 degrees.
		PartDefinition right_arm = body.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(72, 43).m_171488_(-3.0F, -2.0F, -3.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 52).m_171488_(-2.5F, 5.0F, -9.0F, 3.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, -3.0F, 3.0F, 0.0F, 0.0F, 0.3927F));

		right_arm.m_171599_("right_sleeve", CubeListBuilder.m_171558_().m_171514_(68, 20).m_171488_(-4.0F, -2.0F, -2.0F, 5.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, -0.5F, -1.5F));

		PartDefinition left_arm = body.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(64, 75).m_171488_(-1.0F, -2.0F, -3.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 52).m_171488_(-0.5F, 5.0F, -9.0F, 3.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, -3.0F, 3.0F, 0.0F, 0.0F, -0.3927F));

		left_arm.m_171599_("left_sleeve", CubeListBuilder.m_171558_().m_171514_(64, 64).m_171488_(-1.0F, -2.0F, -2.0F, 5.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, -0.5F, -1.5F));

		// The legs start pitched at -0.7854 radians, which is -45 degrees, and splayed by ±22.5
		// degrees; the swings in m_6973_ are added to these values.
		PartDefinition right_leg = root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 76).m_171488_(-3.0F, -1.0F, 0.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 52).m_171488_(-2.5F, 6.0F, 1.0F, 3.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, -11.0F, 6.0F, -0.7854F, 0.0F, 0.3927F));

		right_leg.m_171599_("right_pants", CubeListBuilder.m_171558_().m_171514_(16, 80).m_171488_(-4.0F, 5.0F, 3.0F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 64).m_171488_(-4.0F, -2.0F, -2.0F, 5.0F, 11.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, 0.5F, 1.5F));

		PartDefinition left_leg = root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(76, 0).m_171488_(-1.0F, -1.0F, 0.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 64).m_171488_(-0.5F, 6.0F, 1.0F, 3.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, -11.0F, 6.0F, -0.7854F, 0.0F, -0.3927F));

		left_leg.m_171599_("left_pants", CubeListBuilder.m_171558_().m_171514_(24, 64).m_171488_(-1.0F, -2.0F, -2.0F, 5.0F, 11.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(76, 12).m_171488_(-1.0F, 5.0F, 3.0F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 0.5F, 1.5F));

		// The UV offsets above are laid out for a 128 by 128 texture.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Calls m_233569_ on every part under root, returning each one to its layer pose. The limb
		// swings below use +=, so without this step the angles would keep growing from frame to
		// frame.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		
        // Converts degrees to radians; for example, a netHeadYaw of 90 becomes about 1.571.
        this.head.f_104204_ = netHeadYaw * (float)(Math.PI / 180.0);
        this.head.f_104203_ = headPitch * (float)(Math.PI / 180.0);

        float legSwing = Mth.m_14089_(limbSwing * 0.6662F) * 0.7F * limbSwingAmount;
        // Adding π puts the arms half a cycle out of phase with the legs, and 1.4 × 0.5 gives them
        // the same 0.7 amplitude. At a limbSwingAmount of 1, each limb peaks near ±0.7 radians.
        float armSwing = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount * 0.5f;

        this.right_leg.f_104203_ += legSwing;
        // The opposite signs make each limb move against its partner on the other side.
        this.left_leg.f_104203_ += -legSwing;
        this.right_arm.f_104203_ += armSwing;
        this.left_arm.f_104203_ += -armSwing;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Root draws all of its descendants, so no other part needs a call of its own.
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	
	@Override
	public ModelPart m_142109_() {
		return this.root;
	}
}
