/*
 * Ranged goal for SpitterEntity that chases its target through navigation until the target is seen
 * and within attackRadius. From then on it stops pathing, strafes around the target and fires
 * m_6504_ on a fixed interval. The goal runs while the target is alive and in range, and it clears
 * the spitter's m_21561_ flag when it stops. The strafe directions, the strafe counter and the
 * fire cooldown live in fields that carry over from tick to tick.
 */
package net.bridavik.nolandozombies.entity.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.bridavik.nolandozombies.entity.custom.SpitterEntity;

public class SpitterRangedAttackGoal extends Goal {
    private final SpitterEntity spitter;
    private final double speedModifier;
    private final int attackInterval;
    private final float attackRadius;
    
    /**
     * Starts at -1, so the first tick with the target in range and in sight fires at once.
     */
    private int attackTime = -1;
    private boolean strafingClockwise;
    private boolean strafingBackwards;
    /**
     * A value of -1 means not strafing; the first tick in range raises it to 0, and it counts up
     * to 20 before the direction can change.
     */
    private int strafingTime = -1;

    public SpitterRangedAttackGoal(SpitterEntity spitter, double speedModifier, int attackInterval, float attackRadius) {
        this.spitter = spitter;
        this.speedModifier = speedModifier;
        this.attackInterval = attackInterval;
        this.attackRadius = attackRadius;
        // Holding MOVE and LOOK stops other goals that need those flags from running at the same
        // time.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.spitter.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.spitter.m_5448_();
        // Squared distances are compared, which avoids a square root; an attackRadius of 10 allows
        // a squared distance of up to 100.
        return target != null && target.m_6084_() 
                && this.spitter.m_20280_(target) <= this.attackRadius * this.attackRadius;
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        this.spitter.m_21561_(false);
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.spitter.m_5448_();
        if (target == null) return;

        double distSq = this.spitter.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        boolean hasLOS = this.spitter.m_21574_().m_148306_(target);
        
        // Always look at target
        this.spitter.m_21563_().m_24960_(target, 30.0F, 30.0F);

        if (hasLOS && distSq <= this.attackRadius * this.attackRadius) {
            // Strafing Logic
            this.spitter.m_21573_().m_26573_();
            this.strafingTime++;
            
            if (this.strafingTime >= 20) {
                // Every 20 ticks each direction flips on its own, with a 30% chance for each.
                if (this.spitter.m_217043_().m_188501_() < 0.3) {
                    this.strafingClockwise = !this.strafingClockwise;
                }
                if (this.spitter.m_217043_().m_188501_() < 0.3) { // Switch forward/backward
                    this.strafingBackwards = !this.strafingBackwards;
                }
                this.strafingTime = 0;
            }

            if (this.strafingTime > -1) {
                // The distance band overrides the random choice. With attackRadius 10, the spitter
                // moves forward beyond 7.5 (56.25 squared) and backs off under 2.5 (6.25 squared);
                // between the two it keeps its current direction.
                if (distSq > this.attackRadius * 0.75F * (this.attackRadius * 0.75F)) {
                    this.strafingBackwards = false;
                } else if (distSq < this.attackRadius * 0.25F * (this.attackRadius * 0.25F)) {
                    this.strafingBackwards = true;
                }

                this.spitter.m_21566_().m_24988_(
                    this.strafingBackwards ? -0.5F : 0.5F,
                    this.strafingClockwise ? 0.5F : -0.5F
                );
                this.spitter.m_21391_(target, 30.0F, 30.0F);
            }
        } else {
            this.spitter.m_21573_().m_5624_(target, this.speedModifier);
            // The reset means that on re-entering range the 20-tick count restarts from 0.
            this.strafingTime = -1;
        }

        // The prefix decrement runs on every tick before the other checks, so the cooldown keeps
        // draining even while out of range. With attackInterval 40, a shot is followed by the next
        // one 40 ticks later if the conditions still hold.
        if (--this.attackTime <= 0 && hasLOS && distSq <= this.attackRadius * this.attackRadius) {
            this.spitter.m_6504_(target, 1.0F);
            this.attackTime = this.attackInterval;
        }
    }
}
