// Stand-in of Minecraft 1.20.1 / Forge for this mod, not the game.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private static final int DEFAULT_RANDOM_INTERVAL = 10;
    private final Class<T> targetType;
    private final int randomInterval;
    private final Predicate<LivingEntity> selector;
    private LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, DEFAULT_RANDOM_INTERVAL, mustSee, false, null);
    }

    /** Looks about once every randomInterval ticks; nothing blocks sight or paths here. */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
            Predicate<LivingEntity> selector) {
        super(mob);
        this.targetType = targetType;
        // Kept as given here, while the game halves it with reducedTickDelay, so this stub
        // searches about half as often.
        this.randomInterval = randomInterval;
        this.selector = selector;
    }

    /** The nearest living targetType within FOLLOW_RANGE that passes the selector and may be attacked. */
    @Override
    public boolean m_8036_() {
        if (randomInterval > 0 && mob.m_217043_().nextInt(randomInterval) != 0) {
            return false;
        }
        double range = mob.getAttributeValue(Attributes.f_22277_);
        target = mob.m_9236_().getEntities().stream()
                .filter(e -> targetType.isInstance(e) && mob.m_20280_(e) <= range * range).map(e -> (LivingEntity) e)
                .filter(e -> (selector == null || selector.test(e)) && m_26150_(e, new TargetingConditions()))
                .min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return target != null;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(target);
    }
}
