/*
 * Defines a hostile undead mob that fights in melee and may explode when it dies. Its goals make
 * it wander, look around and strike with CustomMeleeAttackGoal. It also takes revenge when hurt,
 * and picks players, villagers and iron golems as targets. On death, on the server side only, a
 * random draw decides whether an explosion of power 2.0 goes off at its position. Its attributes
 * start from the zombie's builder with its own values, and it uses mod sounds for ambient and hurt
 * and a vanilla sound for death.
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
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.bridavik.nolandozombies.entity.ai.CustomMeleeAttackGoal;
import net.bridavik.nolandozombies.sound.ModSounds;

import org.jetbrains.annotations.NotNull;

public class BloaterEntity extends Monster {

    public BloaterEntity(EntityType<? extends BloaterEntity> pEntityType, Level pLevel) {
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

    /**
     * Passes the target on to super, then calls m_21561_ with true when a target is given and
     * false when it is null, so that flag is set and cleared together with the target.
     */
    @Override
    public void m_6710_(@Nullable LivingEntity target) {
        super.m_6710_(target);
        this.m_21561_(target != null);
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        return super.m_7327_(pEntity);
    }

    @Override
    protected void m_8099_() {
        // Movement and attack goals go on f_21345_, while the target goals on f_21346_ below
        // choose whom to attack.
        this.f_21345_.m_25352_(2, new CustomMeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // When hurt, alert nearby bloaters; m_26044_ skips the listed kinds.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(SpitterEntity.class, Zombie.class, Husk.class, Drowned.class, ZombieBruteEntity.class, CrawlerEntity.class));
        // Players sit at 2, ahead of villagers and golems at 3. The true argument makes players
        // and golems need line of sight, while villagers, with false, are picked without it.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));

        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Villager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    @NotNull
    @Override
    public MobType m_6336_() {
        // InstigatorEntity's target filter and SpitProjectile both test for this same value, so an
        // instigator never targets a bloater and a spit hit on it deals no damage.
        return MobType.f_21641_;
    }

    // 75% chance to explode on death.
    @Override
    public void m_6667_(DamageSource pCause) {
        super.m_6667_(pCause);
        // Runs only when f_46443_ is false, the server side, and only after super has handled the
        // death; a draw of 0.6 explodes, while 0.8 does not.
        if (!this.m_9236_().f_46443_) {
            if (this.f_19796_.m_188501_() < 0.75F) {
                this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0F, Level.ExplosionInteraction.MOB);
            }
        }
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Eye height is 87% of the f_20378_ size value, so 2.0 gives 1.74.
        return pSize.f_20378_ * 0.87F;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Built on the zombie's attribute builder, with six attributes then given the bloater's
        // own values.
        return Zombie.m_34328_().m_22268_(Attributes.f_22276_, 40D).m_22268_(Attributes.f_22279_, 0.26D).m_22268_(Attributes.f_22281_, 3f).m_22268_(Attributes.f_22284_, 4D).m_22268_(Attributes.f_22277_, 40d).m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.FATTY_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.FATTY_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12045_;
    }
}
