// Stand-in, not the game.
package net.minecraft.client.renderer.entity;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected final M model;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    /** scale: a hook; the plain renderer keeps the entity's size. */
    protected void m_7546_(T entity, PoseStack pose, float partialTick) {
    }

    /** Its scale, attackTime from the attack animation, prepareMobModel, setupAnim, then the model from its root. */
    @Override
    public void render(T entity, float partialTick, PoseStack pose, Function<ResourceLocation, VertexConsumer> buffers) {
        pose.pushPose();
        m_7546_(entity, pose, partialTick);
        model.f_102608_ = entity.m_21324_(partialTick);
        model.m_6839_(entity, 0.0F, 0.0F, partialTick);
        model.m_6973_(entity, 0.0F, 0.0F, entity.tickCount + partialTick, 0.0F, entity.m_146909_());
        model.m_7695_(pose, buffers.apply(m_5478_(entity)), 0xF000F0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        pose.popPose();
    }
}
