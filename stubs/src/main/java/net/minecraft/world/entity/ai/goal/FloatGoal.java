// Stand-in, not the game.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/** Never usable: the stand-in world has no water. */
public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
