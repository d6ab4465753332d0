// Stand-in, not the game.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;
    private Entity wanted;
    private float maxYRot, maxXRot;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    /** setLookAt: the mob turns to it on its next tick. */
    public void m_24960_(Entity entity, float maxYRot, float maxXRot) {
        this.wanted = entity;
        this.maxYRot = maxYRot;
        this.maxXRot = maxXRot;
    }

    public void tick() {
        if (wanted != null) {
            mob.m_21391_(wanted, maxYRot, maxXRot);
            wanted = null;
        }
    }
}
