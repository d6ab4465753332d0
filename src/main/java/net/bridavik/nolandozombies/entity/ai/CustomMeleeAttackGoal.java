/*
 * Melee goal that sets the mob's m_21561_ flag to true while the goal runs and to false when it
 * stops. It replaces the reach test with one built from the mob's and the target's m_20205_
 * values, and strikes only once the inherited counter read by m_25565_ has run out.
 */
package net.bridavik.nolandozombies.entity.ai;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class CustomMeleeAttackGoal extends MeleeAttackGoal {
	
	/**
	 * Kept alongside the superclass's own reference so the overrides can call PathfinderMob
	 * methods on it directly.
	 */
	PathfinderMob mob;

	public CustomMeleeAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
		super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
		this.mob = pMob;
	}
	
	@Override
	public void m_8056_() {
		super.m_8056_();
		this.mob.m_21561_(true);
	}
	
	@Override
	public void m_8041_() {
		super.m_8041_();
		this.mob.m_21561_(false);
	}
	
	@Override
	protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {    
	    // Both the reach test and the counter must pass. The attack then calls m_25563_ first,
	    // swings the main hand, and applies m_7327_ to the enemy.
	    if (distToEnemySqr <= this.m_6639_(enemy) && this.m_25565_() <= 0) {
	        this.m_25563_();
	        this.mob.m_6674_(InteractionHand.MAIN_HAND);
	        this.mob.m_7327_(enemy);
	    }
	}
	
	@Override
	protected double m_6639_(LivingEntity entity) {
	    float mobBBWidth = this.mob.m_20205_();
	    // The mob's value is squared but the target's is added unsquared. With 0.6 for both, the
	    // threshold is 0.36 + 0.6 + 0.12 = 1.08, and it is compared with distToEnemySqr.
	    return mobBBWidth * mobBBWidth + entity.m_20205_() + 0.12;
	}

}
