// Stand-in of Minecraft 1.20.1 / Forge for this mod, not the game.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Arrays;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnoreDamage;
    private boolean alertSameType;
    private Class<?>[] toIgnoreAlert = new Class<?>[0];
    private int timestamp = -1;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob);
        this.toIgnoreDamage = toIgnoreDamage;
    }

    /** Usable when the mob's last attacker is new, not of an ignored class, and may be attacked. */
    @Override
    public boolean m_8036_() {
        LivingEntity attacker = mob.getLastHurtByMob();
        return attacker != null && mob.getLastHurtByMobTimestamp() != timestamp
                && Arrays.stream(toIgnoreDamage).noneMatch(c -> c.isInstance(attacker))
                && m_26150_(attacker, new TargetingConditions());
    }

    /**
     * setAlertOthers: on start, nearby mobs of the hurt mob's own class without a target take the attacker too,
     * except those whose exact class is one of these.
     */
    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        this.alertSameType = true;
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }

    @Override
    public void m_8056_() {
        LivingEntity attacker = mob.getLastHurtByMob();
        timestamp = mob.getLastHurtByMobTimestamp();
        mob.m_6710_(attacker);
        if (alertSameType) {
            m_26047_();
        }
    }

    /** alertOthers: within FOLLOW_RANGE across and 10 up or down. */
    protected void m_26047_() {
        LivingEntity attacker = mob.getLastHurtByMob();
        double range = mob.getAttributeValue(Attributes.f_22277_);
        for (Entity entity : mob.m_9236_().getEntities()) {
            if (entity instanceof Mob other && mob.getClass().isInstance(other) && other != mob && other.m_5448_() == null
                    && Math.abs(other.m_20185_() - mob.m_20185_()) <= range && Math.abs(other.m_20186_() - mob.m_20186_()) <= 10.0D
                    && Math.abs(other.m_20189_() - mob.m_20189_()) <= range
                    && Arrays.stream(toIgnoreAlert).noneMatch(c -> c == other.getClass())) {
                other.m_6710_(attacker);
            }
        }
    }
}
