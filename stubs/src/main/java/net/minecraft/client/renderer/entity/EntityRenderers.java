// Stand-in, not the game.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import standin.Host;

public class EntityRenderers {
    /** register */
    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        Host.RENDERER_PROVIDERS.put(type, provider);
    }
}
