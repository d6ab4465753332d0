/*
 * Defines a ranged monster that fires SpitProjectile entities at its target and leaves a small
 * poison cloud behind when m_6667_ runs. The goals set it to float, attack at range through
 * SpitterRangedAttackGoal, wander and look around. Its targeting goals strike back at attackers,
 * except the undead types listed, and then seek players, villagers and iron golems. The ranged
 * goal calls m_6504_, which picks a branch from the target's horizontal distance: closer than 12
 * blocks it fires seven scattered projectiles, farther away it fires one. ModEventBusEvents
 * registers createAttributes for this entity.
 */
package net.bridavik.nolandozombies.entity.custom;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.AreaEffectCloud;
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
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.bridavik.nolandozombies.entity.ai.IgnoreUndeadHurtByTargetGoal;
import net.bridavik.nolandozombies.entity.ai.SpitterRangedAttackGoal;
import net.bridavik.nolandozombies.sound.ModSounds;

import org.jetbrains.annotations.NotNull;

public class SpitterEntity extends Monster implements RangedAttackMob {
    public SpitterEntity(EntityType<? extends SpitterEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public final AnimationState idleAnimationState = new AnimationState();
    private int idleAnimationTimeout = 0;

    private void setupAnimationStates() {
    }

    @Override
    protected void m_267689_(float pPartialTick) {
        super.m_267689_(pPartialTick);
    }

    /** THE GOALS;
     * Define how the mob behaves within the game, such as wandering, attacking, following...
     *
     * Priority:
     * Lower numbers run before higher numbers; 0 is the highest priority.
    */
    @Override
    protected void m_8099_() {
        // Basic Goals
        this.f_21345_.m_25352_(0, new FloatGoal(this));   // Continuously swimming

        // Creature Goals
        this.f_21345_.m_25352_(2, new SpitterRangedAttackGoal(this, 1.0D, 30, 24.0F));  // (mob, move speed, attack interval, max range)
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));    // Wandering around
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));   // Looking at player
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));   // Looking around without a player in sight

        // Targeting Goals
        this.f_21346_.m_25352_(1, new IgnoreUndeadHurtByTargetGoal(this).m_26044_(BloaterEntity.class, Zombie.class, Husk.class, Drowned.class, ZombieBruteEntity.class, CrawlerEntity.class));
        // Players and iron golems are targeted with the flag set to true and villagers with false.
        // Villagers and golems share priority 3, below retaliation at 1 and players at 2.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Villager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    /** MOB TYPE;
     *  To define whether the mob is affected by certain effects like Smite or Impaling.
     *
     * UNDEAD - Affected by Smite and other undead-specific effects
    */
    @Override
    public @NotNull MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pDimensions) {
        // Scales the f_20378_ field of the given dimensions by 0.85, so a value of 2.0 gives 1.7.
        return pDimensions.f_20378_ * 0.85F;
    }

    /** BASE ATTRIBUTES;
     *   Zombie attributes with overridden values.
    */
    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the zombie attribute builder and sets four attributes on top of it. Any
        // attribute not named here keeps the zombie value.
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 16.0D)
                .m_22268_(Attributes.f_22279_, 0.23D)
                .m_22268_(Attributes.f_22277_, 40)
                .m_22268_(Attributes.f_22284_, 4);
    }

    // Sound Effects
    protected SoundEvent m_7515_() {
        return ModSounds.SPITTER_AMBIENT.get();
    }
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.SPITTER_HURT.get();
    }
    protected SoundEvent m_5592_() {
        // The third sound is a vanilla SoundEvents entry, while the other two come from ModSounds
        // suppliers resolved on each call.
        return SoundEvents.f_12045_;
    }

    // Ranged Attacks
    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        // The offsets run from this mob to the target. dx and dz feed both the distance check and
        // the aim direction.
        double dx = target.m_20185_() - this.m_20185_();
        double dz = target.m_20189_() - this.m_20189_();
        // dy measures from this mob's m_20188_ height, the same height the spawn point is built
        // from, to a point on the target chosen by m_20227_ with 0.33.
        double dy = target.m_20227_(0.33D) - this.m_20188_();
        // This is the squared horizontal distance only, so height difference never affects which
        // branch runs. For example, dx 6 and dz 8 give 100, which is under 144.
        double distanceSq = dx * dx + dz * dz;

        // Projectiles spawn 0.3 along the view vector from that height, lowered by 0.05, so they
        // start just in front of the mob.
        Vec3 viewVec = this.m_20154_();
        double spawnX = this.m_20185_() + viewVec.f_82479_ * 0.3D;
        double spawnY = this.m_20188_() - 0.05D + viewVec.f_82480_ * 0.3D;
        double spawnZ = this.m_20189_() + viewVec.f_82481_ * 0.3D;

        float projectileSpeed = 1.6F;
        // Only the single-shot branch uses this value: 14 minus four times an integer read from
        // the level, so 1 gives 10 and 3 gives 2. The close fan uses a fixed 0.2 instead.
        float baseInaccuracy = 14 - this.m_9236_().m_46791_().m_19028_() * 4;

        // Pitch is the reciprocal of 0.8 plus 0.4 times a random float. A draw of 0.5 gives 1/1.0
        // = 1.0.
        this.m_5496_(ModSounds.SPITTER_SPIT.get(), 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));

        // Comparing squares avoids a square root. 144 is 12 squared, so a target 12 or more blocks
        // away horizontally gets the single shot.
        if (distanceSq < 144.0D) { // ~12 blocks
            int projectileCount = 7;
            float spreadAngleDegrees = 10.0F;

            for (int i = 0; i < projectileCount; i++) {
                SpitProjectile projectile = new SpitProjectile(this, this.m_9236_());
                projectile.m_6034_(spawnX, spawnY, spawnZ);

                // The arc lift grows with horizontal distance: at 10 blocks dirY gains 2.0. The
                // value is the same on every pass of the loop.
                double dirY = dy + Math.sqrt(distanceSq) * 0.2D; // Slight arc

                // Normalising first means the angular offsets below tilt a unit vector, whatever
                // the distance.
                Vec3 direction = new Vec3(dx, dirY, dz).m_82541_();

                // Randomize direction slightly to simulate forward-oriented fan
                double yawOffset = Math.toRadians((this.f_19796_.m_188501_() - 0.5F) * spreadAngleDegrees * 2.0F);
                // Each offset is (r - 0.5) times 20 degrees, so a draw of 0.75 gives +5 degrees
                // and 0.0 gives -10. The seven shots form a random fan around the aim line, not an
                // evenly spaced one.
                double pitchOffset = Math.toRadians((this.f_19796_.m_188501_() - 0.5F) * spreadAngleDegrees * 2.0F);

                // The yaw offset is applied first and the pitch offset second, each as a rotation
                // of the unit vector.
                direction = direction.m_82524_((float) yawOffset).m_82496_((float) pitchOffset);

                projectile.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, projectileSpeed, 0.2F); // Little inaccuracy for natural feel

                // Each pellet is a separate entity added to the level, so seven entities are added
                // per close attack.
                this.m_9236_().m_7967_(projectile);
            }
        } else {
            SpitProjectile projectile = new SpitProjectile(this, this.m_9236_());
            projectile.m_6034_(spawnX, spawnY, spawnZ);

            double dirY = dy + Math.sqrt(distanceSq) * 0.2D;

            // Passes the raw offsets with no rotation, so spread in this branch comes only from
            // baseInaccuracy.
            projectile.m_6686_(dx, dirY, dz, projectileSpeed, baseInaccuracy);
            this.m_9236_().m_7967_(projectile);
        }
    }

    @Override
    public void m_6667_(DamageSource pDamageSource) {
        super.m_6667_(pDamageSource); // Call parent logic first

        // The cloud is created only when the level's f_46443_ flag is false, and always after the
        // parent logic has run.
        if (!this.m_9236_().f_46443_) {
            // Placed half a block above this mob's position.
            AreaEffectCloud cloud = new AreaEffectCloud(this.m_9236_(), this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_());
            cloud.m_19718_(this); // Credit for kills
            cloud.m_19712_(1.0F); // Small cloud
            cloud.m_19734_(60); // 3 seconds
            cloud.m_19740_(0);
            cloud.m_19732_(0.0F); // No growth
            cloud.m_19716_(new MobEffectInstance(MobEffects.f_19614_, 40, 2)); // Applies poison III for 2 seconds

            this.m_9236_().m_7967_(cloud);
        }
    }
}
