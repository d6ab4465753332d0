/*
 * Draws zombies 1.4 times larger on every axis by scaling the pose stack before the parent's
 * m_7546_ runs.
 */
package net.bridavik.nolandozombies.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieBruteRenderer extends ZombieRenderer {
    public ZombieBruteRenderer(EntityRendererProvider.Context context) { super(context); }

    /**
     * A helper, not an override. It multiplies the stack by 1.4 on each axis, then calls the
     * parent's m_7546_, so any scale that applies is multiplied with 1.4 rather than replacing it.
     */
    protected void scale(Zombie entity, PoseStack poseStack, float partialTick) {
        float scale = 1.4f;
        poseStack.m_85841_(scale, scale, scale);
        super.m_7546_(entity, poseStack, partialTick);
    }

    @Override
    protected void m_7546_(Zombie entity, PoseStack poseStack, float partialTick) {
        scale(entity, poseStack, partialTick);
    }
}
