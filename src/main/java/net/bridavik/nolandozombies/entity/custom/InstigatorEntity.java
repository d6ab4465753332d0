/*
 * Defines an undead melee mob that attacks any living thing not of its own undead type. It floats
 * in water, strikes with CustomMeleeAttackGoal and wanders when idle. When hurt it takes revenge;
 * otherwise its target filter picks any LivingEntity whose m_6336_ differs from MobType.f_21641_.
 * Its attributes start from the zombie's builder, and all of its sounds come from vanilla
 * SoundEvents.
 */
package net.bridavik.nolandozombies.entity.custom;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.bridavik.nolandozombies.entity.ai.CustomMeleeAttackGoal;

import org.jetbrains.annotations.NotNull;

public class InstigatorEntity extends Monster {

    public InstigatorEntity(EntityType<? extends InstigatorEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public final AnimationState idleAnimationState = new AnimationState();
    private int idleAnimationTimeout = 0;

    private void setupAnimationStates(){
    }

    @Override
    protected void m_267689_(float pPartialTick) {
        super.m_267689_(pPartialTick);
    }


    @Override
    public void m_6710_(@Nullable LivingEntity target) {
        super.m_6710_(target);
        // As in BloaterEntity, m_21561_ gets true while a target is set and false once the target
        // is cleared with null.
        this.m_21561_(target != null);
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        return super.m_7327_(pEntity);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Melee sits at 1, just under floating at 0 and one step ahead of BloaterEntity's melee at
        // 2.
        this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Alert undead allies when hurt, and target any living entity that isn't undead.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(SpitterEntity.class, BloaterEntity.class, Zombie.class, Husk.class, Drowned.class, ZombieBruteEntity.class));
        // 16 sets how often the search runs, true requires line of sight, and false skips the
        // reach check. The filter lets a player or villager through but rejects bloaters, crawlers
        // and other instigators, since all of them return f_21641_.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 16, true, false, target -> target.m_6336_() != MobType.f_21641_));
    }

    @NotNull
    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Built on the zombie's attribute builder with six values set on top, including f_22285_,
        // which neither BloaterEntity nor CrawlerEntity sets.
        return Zombie.m_34328_().m_22268_(Attributes.f_22276_, 150D).m_22268_(Attributes.f_22279_, 0.27D).m_22268_(Attributes.f_22281_, 12f).m_22268_(Attributes.f_22284_, 20D).m_22268_(Attributes.f_22285_, 10d).m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Eye height is 89% of the f_20378_ size value, so 2.0 gives 1.78.
        return pSize.f_20378_ * 0.89F;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12598_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12608_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_215779_;
    }
}
