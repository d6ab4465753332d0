// Stand-in, not the game.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    private static final int AMBIENT_SOUND_INTERVAL = 80;
    /** goalSelector, targetSelector */
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final LookControl lookControl = new LookControl(this);
    private final MoveControl moveControl = new MoveControl(this);
    private final Sensing sensing = new Sensing(this);
    private final PathNavigation navigation;
    private LivingEntity target;
    private boolean aggressive;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.navigation = m_6037_(level);
        if (!level.f_46443_) {
            m_8099_();
        }
    }

    /** createNavigation */
    protected PathNavigation m_6037_(Level level) {
        return new PathNavigation(this, level);
    }

    /** registerGoals: a plain mob has none. */
    protected void m_8099_() {
    }

    /** getTarget, setTarget */
    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        if (target != null && target != this.target) {
            m_9236_().record("target " + this + " -> " + target);
        }
        this.target = target;
    }

    /** setAggressive, isAggressive */
    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public boolean m_5912_() {
        return aggressive;
    }

    /** doHurtTarget: hurts it by ATTACK_DAMAGE, as a mob attack. */
    public boolean m_7327_(Entity target) {
        // Only damage is dealt here; the game's mob attack also adds knockback and enchantment
        // effects and records the hurt target.
        return target instanceof LivingEntity living
                && living.m_6469_(m_269291_().mobAttack(this), (float) getAttributeValue(Attributes.f_22281_));
    }

    public Sensing m_21574_() {
        return sensing;
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public MoveControl m_21566_() {
        return moveControl;
    }

    /** lookAt: turns the mob to face the entity's eyes. */
    public void m_21391_(Entity entity, float maxYRot, float maxXRot) {
        double dx = entity.m_20185_() - m_20185_(), dz = entity.m_20189_() - m_20189_();
        double dy = entity.m_20188_() - m_20188_();
        // The turn limits are ignored here; in the game each call turns the mob by at most maxYRot
        // and maxXRot degrees.
        setRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F,
                (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }

    /** finalizeSpawn: returns the group data. */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
            SpawnGroupData groupData, CompoundTag tag) {
        return groupData;
    }

    /** setPersistenceRequired */
    public void m_21530_() {
        persistenceRequired = true;
    }

    public boolean isPersistenceRequired() {
        return persistenceRequired;
    }

    /** getAmbientSound: a plain mob makes none. */
    protected SoundEvent m_7515_() {
        return null;
    }

    /** On a server level: targets, goals, navigation, moving and looking, and now and then its ambient sound. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_ && m_6084_()) {
            f_21346_.tick();
            f_21345_.tick();
            navigation.tick();
            moveControl.tick();
            lookControl.tick();
            // The ambient sound plays on a fixed schedule here; in the game it comes at random
            // times.
            if (tickCount % AMBIENT_SOUND_INTERVAL == 0) {
                m_5496_(m_7515_(), 1.0F, 1.0F);
            }
        }
    }
}
