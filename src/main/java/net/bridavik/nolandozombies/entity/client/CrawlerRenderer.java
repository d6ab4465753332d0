/*
 * Renders the crawler with a CrawlerModel baked from CRAWLER_LAYER, a 0.7 shadow radius and the
 * crawler texture, with no extra scaling.
 */
package net.bridavik.nolandozombies.entity.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bridavik.nolandozombies.entity.custom.CrawlerEntity;

public class CrawlerRenderer extends MobRenderer<CrawlerEntity, CrawlerModel<CrawlerEntity>> {

    public CrawlerRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new CrawlerModel<>(pContext.m_174023_(ModModelLayers.CRAWLER_LAYER)), 0.7f);
    }

    @Override
    public ResourceLocation m_5478_(CrawlerEntity crawlerEntity) {
        // A new ResourceLocation is built on every call; the path is resolved inside the
        // "nolandozombies" namespace's assets.
        return new ResourceLocation("nolandozombies", "textures/entity/crawler.png");
    }

}
