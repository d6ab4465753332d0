/*
 * Hurt-by-target goal that refuses any retaliation target whose m_6336_ returns MobType.f_21641_,
 * and passes the allies classes unchanged to the base goal.
 */
package net.bridavik.nolandozombies.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class IgnoreUndeadHurtByTargetGoal extends HurtByTargetGoal {

	public IgnoreUndeadHurtByTargetGoal(PathfinderMob mob, Class<?>... allies) {
		super(mob, allies);
	}
	
	@Override
	protected boolean m_26150_(@Nullable LivingEntity potentialTarget, TargetingConditions selector) {
	    // The order of the short circuit matters: the null check runs before m_6336_ is read, and
	    // the base selector check is reached only for targets of another MobType.
	    return potentialTarget != null && potentialTarget.m_6336_() != MobType.f_21641_ && super.m_26150_(potentialTarget, selector);
	}

}
