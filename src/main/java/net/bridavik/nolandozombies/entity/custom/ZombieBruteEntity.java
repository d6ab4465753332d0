/*
 * A Zombie subclass that keeps the parent behaviour and overrides only a boolean query, the 0.87
 * height ratio, three vanilla sounds and its attribute builder, which ModEventBusEvents registers.
 */
package net.bridavik.nolandozombies.entity.custom;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class ZombieBruteEntity extends Zombie {
    public ZombieBruteEntity(EntityType<? extends ZombieBruteEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public boolean m_6162_() {
        // Returns a constant false instead of the inherited result, whatever state the parent
        // tracks.
        return false;
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pDimensions) {
        // 87 percent of the f_20378_ dimension field, so 2.0 gives 1.74.
        return pDimensions.f_20378_ * 0.87F;
    }

    /**
     * Shares its name with Zombie's static builder and so hides it. The body calls
     * Zombie.m_34328_() explicitly to avoid recursion, then sets six attributes on top.
     */
    public static AttributeSupplier.Builder m_34328_() {
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 65.0D)
                .m_22268_(Attributes.f_22279_, 0.18D)
                .m_22268_(Attributes.f_22281_, 7.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22284_, 10.0D)
                .m_22268_(Attributes.f_22285_, 15.0D);
    }

    // Sound Effects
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
        return SoundEvents.f_12603_;
    }
}
