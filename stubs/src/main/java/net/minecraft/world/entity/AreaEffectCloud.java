// Stand-in, not the game.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import standin.Host;

/** Keeps its settings and leaves once its wait and duration are over. */
public class AreaEffectCloud extends Entity {
    private Entity owner;
    private float radius = 3.0F;
    private float radiusOnUse;
    private int duration = 600;
    private int waitTime = 20;
    private final List<MobEffectInstance> effects = new ArrayList<>();

    public AreaEffectCloud(Level level, double x, double y, double z) {
        super(Host.AREA_EFFECT_CLOUD, level);
        m_6034_(x, y, z);
    }

    /** setOwner, setRadius, setDuration, setWaitTime, setRadiusOnUse, addEffect */
    public void m_19718_(LivingEntity owner) {
        this.owner = owner;
    }

    public void m_19712_(float radius) {
        // The radius is stored as given, while the game keeps it within 0 to 32.
        this.radius = radius;
    }

    public void m_19734_(int duration) {
        this.duration = duration;
    }

    public void m_19740_(int waitTime) {
        this.waitTime = waitTime;
    }

    public void m_19732_(float radiusOnUse) {
        this.radiusOnUse = radiusOnUse;
    }

    public void m_19716_(MobEffectInstance effect) {
        effects.add(effect);
    }

    public Entity getOwner() {
        return owner;
    }

    public float getRadius() {
        return radius;
    }

    public int getDuration() {
        return duration;
    }

    public List<MobEffectInstance> getEffects() {
        return List.copyOf(effects);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // This cloud applies no effects; the game's cloud applies them within its radius and
        // leaves once tickCount >= waitTime + duration, a tick sooner.
        if (tickCount > waitTime + duration) {
            m_146870_();
        }
    }

    @Override
    public String toString() {
        return String.format("%s (radius %.1f, growth %.1f, %d ticks after %d, by %s, %s)", super.toString(), radius, radiusOnUse,
                duration, waitTime, owner, effects);
    }
}
