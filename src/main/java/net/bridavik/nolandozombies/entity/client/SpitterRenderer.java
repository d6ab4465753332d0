/*
 * Renders the spitter mob with a SpitterModel baked from SPITTER_LAYER and a 0.4f shadow radius.
 */
package net.bridavik.nolandozombies.entity.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bridavik.nolandozombies.entity.custom.SpitterEntity;

public class SpitterRenderer extends MobRenderer<SpitterEntity, SpitterModel<SpitterEntity>> {
    public SpitterRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new SpitterModel<>(pContext.m_174023_(ModModelLayers.SPITTER_LAYER)), 0.4f);
    }

    @Override
    public ResourceLocation m_5478_(SpitterEntity spitterEntity) {
        // Builds a new ResourceLocation on each call, always with the same path, whatever the
        // entity's state.
        return new ResourceLocation("nolandozombies", "textures/entity/spitter.png");
    }
}
