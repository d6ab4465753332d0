// Stand-in, not the game.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import standin.Host;

public abstract class LivingEntity extends Entity {
    private static final int SWING_DURATION = 6;
    private final AttributeSupplier attributes;
    private float health;
    private boolean dead;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private int swingTime = -1;

    /** Takes the attribute set registered for its type and starts at full health. */
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = Host.attributes(type);
        this.health = (float) getAttributeValue(Attributes.f_22276_);
    }

    public double getAttributeValue(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    public float getHealth() {
        return health;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    /** hurt: refused while invulnerable or dead. */
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_19802_ > 0 || !m_6084_()) {
            return false;
        }
        health = Math.max(0.0F, health - amount);
        f_19802_ = 10;
        if (source.getEntity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = tickCount;
        }
        m_9236_().record(String.format("hurt %s by %s: %.1f, health %.1f left", this, source, amount, health));
        m_5496_(m_7975_(source), 1.0F, 1.0F);
        if (health <= 0.0F) {
            m_6667_(source);
        }
        return true;
    }

    /** die: plays the death sound and leaves the world. */
    public void m_6667_(DamageSource source) {
        if (!dead) {
            dead = true;
            m_9236_().record("died " + this + " (" + source + ")");
            m_5496_(m_5592_(), 1.0F, 1.0F);
            m_146870_();
        }
    }

    /** getHurtSound: plain entities make none. */
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    /** getDeathSound: plain entities make none. */
    protected SoundEvent m_5592_() {
        return null;
    }

    /** getMobType */
    public MobType m_6336_() {
        return MobType.UNDEFINED;
    }

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public int getLastHurtByMobTimestamp() {
        return lastHurtByMobTimestamp;
    }

    /** swing: starts the attack animation. */
    public void m_6674_(InteractionHand hand) {
        swingTime = 0;
    }

    /** getAttackAnim: 0 to 1 through a swing, 0 outside one. */
    public float m_21324_(float partialTick) {
        return swingTime < 0 ? 0.0F : (swingTime + partialTick) / SWING_DURATION;
    }

    /** getRandom */
    public RandomSource m_217043_() {
        return f_19796_;
    }

    /** updateWalkAnimation: the stand-in draws no walk cycle. */
    protected void m_267689_(float partialTick) {
    }

    /** onClimbable: there are no ladders here. */
    public boolean m_6147_() {
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19802_ > 0) {
            f_19802_--;
        }
        if (swingTime >= 0 && ++swingTime >= SWING_DURATION) {
            swingTime = -1;
        }
    }
}
