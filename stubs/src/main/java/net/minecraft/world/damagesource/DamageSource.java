// Stand-in, not the game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    /**
     * A plain name here; the game holds a registered damage type.
     */
    private final String type;
    private final Entity directEntity;
    private final Entity entity;

    public DamageSource(String type, Entity directEntity, Entity entity) {
        this.type = type;
        this.directEntity = directEntity;
        this.entity = entity;
    }

    /** The entity that caused the damage. */
    public Entity getEntity() {
        return entity;
    }

    public Entity getDirectEntity() {
        return directEntity;
    }

    @Override
    public String toString() {
        return type + (entity != null ? " of " + entity : "");
    }
}
