/*
 * Builds the bloater's six-box mesh and poses it each frame. createBodyLayer defines a part tree
 * of one root with six named children, the constructor looks those same names up in the baked tree
 * and keeps them in fields, and m_6973_ sets head angles and a leg and arm swing on them from the
 * walk and look inputs. SpitterModel inherits the lookup, the animation and m_142109_, so its
 * layer must use the same six names.
 */
package net.bridavik.nolandozombies.entity.client;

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

/**
 * Root holds the body, head, both arms and both legs, one box each; the body is wide and the legs short and thick.
 */
public class BloaterModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;
	private final ModelPart body;
	private final ModelPart head;
	private final ModelPart right_arm;
	private final ModelPart left_arm;
	private final ModelPart right_leg;
	private final ModelPart left_leg;

	public BloaterModel(ModelPart root) {
		// Lookups follow createBodyLayer's tree: "root" under the given part, then the six limbs
		// under it, so any layer handed here must contain all seven names.
		this.root = root.m_171324_("root");
		this.body = this.root.m_171324_("body");
		this.head = this.root.m_171324_("head");
		this.right_arm = this.root.m_171324_("right_arm");
		this.left_arm = this.root.m_171324_("left_arm");
		this.right_leg = this.root.m_171324_("right_leg");
		this.left_leg = this.root.m_171324_("left_leg");
	}

	/**
	 * The texture is 64×64; root sits at the feet, y 24.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The body box is 14 across and runs from y −14 to 0 around a pivot 10 above the root, so
		// it fills −24 to −10; the legs hang from −10 down to the root at 0, and the head pivot
		// sits on the body's top at −24.
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.0F, -14.0F, -4.0F, 14.0F, 14.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -10.0F, 0.0F));
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -24.0F, 0.0F));
		// Arm pivots sit at x ±9, 2 below the body top; a 4-wide box centred there covers 7 to 11,
		// meeting the body's edge at 7.
		root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(32, 22).m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-9.0F, -22.0F, 0.0F));
		root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(48, 22).m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(9.0F, -22.0F, 0.0F));
		root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-2.5F, 0.0F, -2.5F, 5.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.5F, -10.0F, 0.0F));
		root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(20, 38).m_171488_(-2.5F, 0.0F, -2.5F, 5.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.5F, -10.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Each call first runs m_233569_ over every part under the root, then writes the angles
		// below from this call's arguments only.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

		// Head angles arrive in degrees and are stored times π/180, so a netHeadYaw of 90 gives
		// about 1.5708.
		this.head.f_104204_ = netHeadYaw * (float)(Math.PI / 180.0);
		this.head.f_104203_ = headPitch * (float)(Math.PI / 180.0);

		// Each arm swings against the leg on its side.
		float swing = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		// swing is 0 whenever limbSwingAmount is 0; otherwise the legs take it with opposite signs
		// and the arms half of it, e.g. swing 1.0 gives right leg 1.0, left leg −1.0, right arm
		// −0.5 and left arm 0.5.
		this.right_leg.f_104203_ = swing;
		this.left_leg.f_104203_ = -swing;
		this.right_arm.f_104203_ = -swing * 0.5F;
		this.left_arm.f_104203_ = swing * 0.5F;
	}

	@Override
	public ModelPart m_142109_() {
		// Returns the inner "root" child, not the part passed to the constructor; the forEach
		// above walks from it and callers look parts up under it.
		return this.root;
	}
}
