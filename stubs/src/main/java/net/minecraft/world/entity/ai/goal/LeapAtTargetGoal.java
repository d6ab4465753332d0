// Stand-in, not the game.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/** Never usable: the stand-in world has no jumping. */
public class LeapAtTargetGoal extends Goal {
    public LeapAtTargetGoal(Mob mob, float yd) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
