/*
 * Sets up client-side rendering for the mod's entities on the mod event bus, and only on the
 * client dist, so these renderer classes are not loaded on the server. Bloater, spitter,
 * instigator, crawler and the spitter projectile get renderers during client setup, the zombie
 * brute gets its renderer through the RegisterRenderers event, and four model layers are given
 * body-layer factories. Each .get() call needs the ModEntities registry objects to be filled in
 * already when these events fire.
 */
package net.bridavik.nolandozombies.event;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.bridavik.nolandozombies.entity.ModEntities;
import net.bridavik.nolandozombies.entity.client.BloaterModel;
import net.bridavik.nolandozombies.entity.client.BloaterRenderer;
import net.bridavik.nolandozombies.entity.client.CrawlerModel;
import net.bridavik.nolandozombies.entity.client.CrawlerRenderer;
import net.bridavik.nolandozombies.entity.client.InstigatorModel;
import net.bridavik.nolandozombies.entity.client.InstigatorRenderer;
import net.bridavik.nolandozombies.entity.client.ModModelLayers;
import net.bridavik.nolandozombies.entity.client.SpitterModel;
import net.bridavik.nolandozombies.entity.client.SpitterRenderer;
import net.bridavik.nolandozombies.entity.client.ZombieBruteRenderer;

@Mod.EventBusSubscriber(modid = "nolandozombies", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEventBusClientEvents {


    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Registrera renderern för din nya entitet
        EntityRenderers.m_174036_(ModEntities.BLOATER.get(), BloaterRenderer::new);
        EntityRenderers.m_174036_(ModEntities.SPITTER.get(), SpitterRenderer::new);
        EntityRenderers.m_174036_(ModEntities.INSTIGATOR.get(), InstigatorRenderer::new);
        // The projectile uses the vanilla ThrownItemRenderer instead of a custom renderer, so no
        // model layer is registered for it below.
        EntityRenderers.m_174036_(ModEntities.SPITTER_PROJECTILE.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.CRAWLER.get(), CrawlerRenderer::new);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Unlike the entities above, the zombie brute is bound through this event's own
        // registration method rather than in client setup.
        event.registerEntityRenderer(ModEntities.ZOMBIEBRUTE.get(), ZombieBruteRenderer::new);
    }


    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each layer key is paired with a method reference, so the body layer is built by the game
        // when it asks for the definitions, not here.
        event.registerLayerDefinition(ModModelLayers.BLOATER_LAYER, BloaterModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.SPITTER_LAYER, SpitterModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.INSTIGATOR_LAYER, InstigatorModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.CRAWLER_LAYER, CrawlerModel::createBodyLayer);
    }

}
