// Stand-in, not the game.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** Walks straight at its target over the flat floor, until the two touch. */
public class PathNavigation {
    private final Mob mob;
    private Entity target;
    private double speed;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
    }

    /** moveTo */
    public boolean m_5624_(Entity target, double speed) {
        this.target = target;
        this.speed = speed;
        // This stub always returns true, while the game's moveTo returns false when no path to the
        // entity can be made.
        return true;
    }

    /** stop */
    public void m_26573_() {
        target = null;
    }

    public void tick() {
        if (target == null || mob.getVehicle() != null) {
            return;
        }
        double dx = target.m_20185_() - mob.m_20185_(), dz = target.m_20189_() - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        double gap = distance - (mob.m_20205_() + target.m_20205_()) / 2;
        if (gap <= 0.0D || !target.m_6084_()) {
            target = null;
            return;
        }
        double step = Math.min(gap, mob.getAttributeValue(Attributes.f_22279_) * speed);
        mob.m_6034_(mob.m_20185_() + dx / distance * step, mob.m_20186_(), mob.m_20189_() + dz / distance * step);
    }
}
