/*
 * Renders the bloater with a BloaterModel baked from BLOATER_LAYER and the bloater texture, and
 * scales it by 1.25 before the base renderer draws it.
 */
package net.bridavik.nolandozombies.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bridavik.nolandozombies.entity.custom.BloaterEntity;

public class BloaterRenderer extends MobRenderer<BloaterEntity, BloaterModel<BloaterEntity>> {

    public BloaterRenderer(EntityRendererProvider.Context pContext) {
        // The 1f passed to MobRenderer is the shadow radius.
        super(pContext, new BloaterModel<>(pContext.m_174023_(ModModelLayers.BLOATER_LAYER)), 1f);
    }

    @Override
    public ResourceLocation m_5478_(BloaterEntity bloaterEntity) {
        return new ResourceLocation("nolandozombies", "textures/entity/bloater.png");
    }

    @Override
    protected void m_7546_(BloaterEntity entity, PoseStack poseStack, float partialTickTime) {
        float scale = 1.25f;
        // Scaling each axis by 1.25 enlarges only the drawn model, so the 1.3 by 2.4 box
        // registered for BLOATER is unchanged. super runs afterwards, so its transforms stack on
        // top of the scaled pose.
        poseStack.m_85841_(scale, scale, scale);
        super.m_7546_(entity, poseStack, partialTickTime);
    }

}
