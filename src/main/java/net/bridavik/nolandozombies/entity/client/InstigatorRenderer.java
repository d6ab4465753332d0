/*
 * Renders the Instigator mob with an InstigatorModel baked from INSTIGATOR_LAYER and one texture
 * path shared by every instance.
 */
package net.bridavik.nolandozombies.entity.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bridavik.nolandozombies.entity.custom.InstigatorEntity;

public class InstigatorRenderer extends MobRenderer<InstigatorEntity, InstigatorModel<InstigatorEntity>> {
    public InstigatorRenderer(EntityRendererProvider.Context pContext) {
        // 0.7f is the shadow radius. The baked layer must contain every part name the
        // InstigatorModel constructor looks up.
        super(pContext, new InstigatorModel<>(pContext.m_174023_(ModModelLayers.INSTIGATOR_LAYER)), 0.7f);
    }

    @Override
    public ResourceLocation m_5478_(InstigatorEntity instigatorEntity) {
        return new ResourceLocation("nolandozombies", "textures/entity/instigator.png");
    }
}
