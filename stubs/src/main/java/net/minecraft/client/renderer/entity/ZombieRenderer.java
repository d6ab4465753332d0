// Stand-in, not the game.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieRenderer extends MobRenderer<Zombie, ZombieModel<Zombie>> {
    /** The game's own zombie layer, which the host registers before the mods'. */
    public static final ModelLayerLocation ZOMBIE_LAYER = new ModelLayerLocation(new ResourceLocation("minecraft", "zombie"), "main");

    public ZombieRenderer(EntityRendererProvider.Context context) {
        // Adds no armor or held-item layers, unlike the game's zombie renderer.
        super(context, new ZombieModel<>(context.m_174023_(ZOMBIE_LAYER)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(Zombie entity) {
        return new ResourceLocation("minecraft", "textures/entity/zombie/zombie.png");
    }
}
