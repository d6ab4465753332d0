/*
 * Defines a wall-climbing undead mob that may spawn carrying a Spitter rider. A synced byte holds
 * whether it is climbing: each server tick copies f_19862_ into bit 0, and m_6147_ reads that bit
 * back, so clients see the same state through the synced data. Pathing uses WallClimberNavigation.
 * Its goals float, leap at targets, attack in melee and wander, and they pick players, villagers
 * and iron golems as targets. On initial spawn setup, a 12% draw creates a Spitter at its
 * position, gives the Spitter its own spawn setup and mounts it on the crawler.
 */
package net.bridavik.nolandozombies.entity.custom;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.bridavik.nolandozombies.entity.ModEntities;
import net.bridavik.nolandozombies.sound.ModSounds;

import org.jetbrains.annotations.NotNull;

public class CrawlerEntity extends Monster {
    /**
     * Synced byte of flag bits; only bit 0 is used, for climbing, and it starts at 0 from m_8097_.
     */
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(CrawlerEntity.class, EntityDataSerializers.f_135027_);

    public CrawlerEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_267689_(float pPartialTick) {
        super.m_267689_(pPartialTick);
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        return super.m_7327_(pEntity);
    }

    @NotNull
    @Override
    protected PathNavigation m_6037_(@NotNull Level pLevel) {
        // Returns WallClimberNavigation so paths can lead up vertical surfaces, to match the
        // climbing flag below.
        return new WallClimberNavigation(this, pLevel);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The flag entry has to be defined here before isClimbing or setClimbing read it; the
        // value 0 means not climbing.
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte) 0);
    }

    // WALL CLIMBING CODE
    public void m_8119_() {
        super.m_8119_();

        // Only the server writes the flag, and clients get it through the synced data, so the two
        // sides never disagree on it.
        if (!this.m_9236_().f_46443_) {
            this.setClimbing(this.f_19862_);
        }
    }
    public boolean m_6147_() {
        return this.isClimbing();
    }
    public boolean isClimbing() {
        // Tests bit 0 alone, so flags 3 gives true and flags 2 gives false.
        return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
    }
    public void setClimbing(boolean pClimbing) {
        byte flags = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        if (pClimbing) {
            flags = (byte)(flags | 1);
        } else {
            // -2 has every bit set except bit 0, so this clears climbing and keeps the other bits:
            // 3 & -2 is 2, while 2 | 1 above is 3.
            flags = (byte)(flags & -2);
        }
        this.f_19804_.m_135381_(DATA_FLAGS_ID, flags);
    }
    // WALL CLIMBING CODE ENDS

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new LeapAtTargetGoal(this, 0.3F));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Uses the same revenge and target setup as BloaterEntity, except that the m_26044_ list
        // names BloaterEntity in place of CrawlerEntity. Players and golems again need line of
        // sight, and villagers don't.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(SpitterEntity.class, BloaterEntity.class, Zombie.class, Husk.class, Drowned.class, ZombieBruteEntity.class));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));

        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Villager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    @NotNull
    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Eye height is 83% of the f_20378_ size value, so 1.0 gives 0.83.
        return pSize.f_20378_ * 0.83F;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Built on the zombie's attribute builder, with five of the crawler's own attribute values
        // set on top.
        return Zombie.m_34328_().m_22268_(Attributes.f_22276_, 10D).m_22268_(Attributes.f_22279_, 0.4D).m_22268_(Attributes.f_22281_, 4f).m_22268_(Attributes.f_22277_, 40d).m_22268_(Attributes.f_22284_, 2D);
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.CRAWLER_AMBIENT.get();
    }
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.CRAWLER_HURT.get();
    }
    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.CRAWLER_DEATH.get();
    }


    // Crawlers sometimes spawn with a Spitter riding on top of them.
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
        // Super runs first and its result is returned unchanged; the rider step only adds an
        // entity.
        SpawnGroupData data = super.m_6518_(world, difficulty, reason, groupData, tag);
        // A ServerLevel is needed to create the rider and give it its spawn setup; any other
        // accessor gets no rider.
        if (!this.m_9236_().f_46443_ && world instanceof ServerLevel server) {
            final double RIDER_CHANCE = 0.12d; // 12% chance of a Spitter rider.
            // A draw of 0.05 adds a rider, while a draw of 0.5 does not.
            if (server.m_213780_().m_188500_() < RIDER_CHANCE) {
                Mob rider = ModEntities.SPITTER.get().m_20615_(server);
                // m_20615_ may return null, and in that case no rider is made.
                if (rider != null) {
                    // Places the rider at the crawler's coordinates and m_146908_ angle, and keeps
                    // the rider's own m_146909_.
                    rider.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), rider.m_146909_());
                    rider.m_21530_(); // keep the rider from despawning
                    // Gives the rider its own spawn setup with the crawler's difficulty and
                    // reason, but with null group data and tag, so none of the crawler's setup
                    // data is passed on.
                    rider.m_6518_(server, difficulty, reason, null, null);
                    // m_7998_ links the rider to this crawler; it joins the level with the crawler,
                    // as its passenger.
                    rider.m_7998_(this, true); // mount this crawler
                }
            }
        }
        return data;
    }
}
