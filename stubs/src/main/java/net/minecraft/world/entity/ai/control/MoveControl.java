// Stand-in, not the game.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    private final Mob mob;
    private float forward, sideways;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    /** strafe: moves the mob on its next tick, forward along its facing and sideways across it. */
    public void m_24988_(float forward, float sideways) {
        this.forward = forward;
        this.sideways = sideways;
    }

    public void tick() {
        if (forward == 0.0F && sideways == 0.0F) {
            return;
        }
        double speed = mob.getAttributeValue(Attributes.f_22279_);
        double yaw = Math.toRadians(mob.m_146908_()), sin = Math.sin(yaw), cos = Math.cos(yaw);
        mob.m_6034_(mob.m_20185_() + (-sin * forward + cos * sideways) * speed, mob.m_20186_(),
                mob.m_20189_() + (cos * forward + sin * sideways) * speed);
        forward = sideways = 0.0F;
    }
}
