/*
 * Gives the spitter humanoid-sized boxes while reusing BloaterModel's part lookup, root and
 * animation unchanged; only the layer differs, and its part names match the bloater's so the
 * inherited constructor finds every part.
 */
package net.bridavik.nolandozombies.entity.client;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * The bloater's part tree and animation, in plain humanoid proportions.
 */
public class SpitterModel<T extends Entity> extends BloaterModel<T> {
	/**
	 * The tree passed in must carry "root" and the six part names the inherited constructor looks
	 * up.
	 */
	public SpitterModel(ModelPart root) {
		super(root);
	}

	/**
	 * The texture is 64×64; root sits at the feet, y 24, and the parts carry the bloater's names.
	 */
	public static LayerDefinition createBodyLayer() {
		// Static, so it hides rather than overrides BloaterModel.createBodyLayer: which layer gets
		// built depends on the class the caller names.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The body is 8 across and fills y −24 to −12, against the bloater's 14 and −24 to −10;
		// head and arm pivots keep the bloater's −24 and −22, so the overall height stays 32.
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -24.0F, 0.0F));
		// Arms pivot at x ±6; a 4-wide box there covers 4 to 8, touching the 8-wide body's edge at
		// 4.
		root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, -22.0F, 0.0F));
		root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, -22.0F, 0.0F));
		// Legs are 12 tall, from −12 to the root, and pivot at x ±2, so their 4-wide boxes meet at
		// x 0, where the bloater's 5-wide legs at ±3.5 leave a gap of 2.
		root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -12.0F, 0.0F));
		root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, -12.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}
}
