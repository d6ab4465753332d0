/*
 * Holds the layer locations that renderers pass to m_174023_ to get a model's part tree. Each
 * pairs a nolandozombies resource path with the layer name "main".
 */
package net.bridavik.nolandozombies.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation BLOATER_LAYER = new ModelLayerLocation( new ResourceLocation("nolandozombies", "bloater_layer"), "main");
    public static final ModelLayerLocation SPITTER_LAYER = new ModelLayerLocation( new ResourceLocation("nolandozombies", "spitter_layer"), "main");

    /**
     * InstigatorRenderer bakes its model from this location.
     */
    public static final ModelLayerLocation INSTIGATOR_LAYER = new ModelLayerLocation( new ResourceLocation("nolandozombies", "instigator_layer"), "main");
    public static final ModelLayerLocation CRAWLER_LAYER = new ModelLayerLocation( new ResourceLocation("nolandozombies", "crawler_layer"), "main");
}
