// Stand-in, not the game.
package net.minecraft.client.renderer.entity;

import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

/** Draws the entity's item as a flat sprite with the texture its item model names. */
public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
    private static final Pattern LAYER0 = Pattern.compile("\"layer0\"\\s*:\\s*\"([^\"]+)\"");
    private static final ModelPart.Cube SPRITE = new ModelPart.Cube(0, 0, -8.0F, -8.0F, 0.0F, 16.0F, 16.0F, 0.0F, new CubeDeformation(0.0F));

    public ThrownItemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        // The game returns the block atlas here for any item, while this stub reads the layer0
        // texture from the item's model file and throws if it names none.
        ResourceLocation item = ForgeRegistries.ITEMS.getKey(entity.m_7846_().getItem());
        ResourceLocation model = new ResourceLocation(item.namespace(), "models/item/" + item.path() + ".json");
        Matcher layer0 = LAYER0.matcher(Host.read(model));
        if (!layer0.find()) {
            throw new IllegalStateException("item model " + model + " names no layer0 texture");
        }
        ResourceLocation texture = ResourceLocation.parse(layer0.group(1));
        return new ResourceLocation(texture.namespace(), "textures/" + texture.path() + ".png");
    }

    @Override
    public void render(T entity, float partialTick, PoseStack pose, Function<ResourceLocation, VertexConsumer> buffers) {
        buffers.apply(m_5478_(entity)).cube(SPRITE, pose);
    }
}
