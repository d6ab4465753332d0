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
    private Class<?>[] toAlert = new Class<?>[0];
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

    /** setAlertOthers: on start, nearby mobs of these classes without a target take the attacker too. */
    public HurtByTargetGoal m_26044_(Class<?>... reinforcementTypes) {
        this.toAlert = reinforcementTypes;
        return this;
    }

    @Override
    public void m_8056_() {
        LivingEntity attacker = mob.getLastHurtByMob();
        timestamp = mob.getLastHurtByMobTimestamp();
        mob.m_6710_(attacker);
        double range = mob.getAttributeValue(Attributes.f_22277_);
        for (Entity entity : mob.m_9236_().getEntities()) {
            if (entity instanceof Mob other && other != mob && other != attacker && other.m_6084_() && other.m_5448_() == null
                    && other.m_20280_(mob) <= range * range && Arrays.stream(toAlert).anyMatch(c -> c.isInstance(other))) {
                other.m_6710_(attacker);
            }
        }
    }
}
