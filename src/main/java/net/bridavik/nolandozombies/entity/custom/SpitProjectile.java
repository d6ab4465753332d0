package net.bridavik.nolandozombies.entity.custom;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.bridavik.nolandozombies.entity.ModEntities;
import net.bridavik.nolandozombies.item.ModItems;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;

/**
 * Arrow-based spit: it damages a living target that is not undead once and is then removed; spit
 * stuck in the ground goes after MAX_LIFE ticks.
 */
public class SpitProjectile extends AbstractArrow implements ItemSupplier {

    private int life;
    private static final int MAX_LIFE = 40; // 2 seconds (20 ticks per second).
    private static final double DEFAULT_BASE_DAMAGE = 2.0D; // super light damage.

    /**
     * All three constructors call this, so each one starts with base damage 2.0.
     */
    private void initDefaults() {
        this.m_36781_(DEFAULT_BASE_DAMAGE); // Keep arrow-ish defaults but low damage.
    }

    public SpitProjectile(EntityType<? extends SpitProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.initDefaults();
    }

    public SpitProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.SPITTER_PROJECTILE.get(), pShooter, pLevel);
        this.initDefaults();
    }

    public SpitProjectile(double pX, double pY, double pZ, Level pLevel) {
        super(ModEntities.SPITTER_PROJECTILE.get(), pX, pY, pZ, pLevel);
        this.initDefaults();
    }

    @NotNull
    @Override
    protected SoundEvent m_7239_() {
        return SoundEvents.f_11964_; // slime squish as a generic "spit" hit.
    }

    @Override
    protected void m_8060_(@NotNull BlockHitResult pResult) {
        super.m_8060_(pResult);
        this.m_5496_(SoundEvents.f_11964_, 1.0F, 1.0F);
        // Zeroed on every block hit, so the MAX_LIFE count in m_8119_ restarts from 0.
        this.f_36704_ = 0;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Particles are made only where f_46443_ is true, matching the client-only
        // spawnTrailParticles.
        if (this.m_9236_().f_46443_) {
            spawnTrailParticles();
        }

        // Remove the spit once it has been stuck in the ground for MAX_LIFE ticks.
        if (this.f_36703_) {
            // Removed once super's count reaches 40; m_8060_ sets it back to 0 on each block hit.
            if (this.f_36704_ >= MAX_LIFE) {
                this.m_146870_();
            }
        }
    }

    @Override
    protected void m_5790_(@NotNull EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();

        if (entity instanceof LivingEntity living) {
            // Undead take no damage; the projectile just splats.
            if (living.m_6336_() == MobType.f_21641_) {
                this.m_5496_(SoundEvents.f_11964_, 1.0F, 1.0F);
                this.m_146870_();
                return;
            }
            // Server-side damage with invulnerability cancellation.
            if (!this.m_9236_().f_46443_) {
                // Clear the target's invulnerability ticks so the hit always lands, then restore them.
                int old = living.f_19802_;
                living.f_19802_ = 0;
                // The damage is the stored base damage as a float, 2.0 unless changed through
                // m_36781_, with no scaling by speed.
                living.m_6469_(this.m_269291_().m_269299_(this, (LivingEntity) this.m_19749_()), (float)this.m_36789_());
                living.f_19802_ = old;

                this.m_5496_(SoundEvents.f_11964_, 1.0F, 1.0F);
                // On the client side this branch is skipped, so removal after a living hit happens
                // on the server only.
                this.m_146870_();
            }
        } else {
            // Non-living entity: just remove so it doesn't stick forever.
            this.m_146870_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    private void spawnTrailParticles() {
        double x = this.m_20185_();
        double y = this.m_20186_() + 0.2D;
        double z = this.m_20189_();

        Vector3f greenColor = new Vector3f(0.3f, 0.9f, 0.3f);
        // Colour components run from 0 to 1, here mostly green, and the dust scale is 1.5f; one
        // particle per tick, 0.2 above the position, with no velocity.
        DustParticleOptions greenDust = new DustParticleOptions(greenColor, 1.5f);
        this.m_9236_().m_7106_(greenDust, x, y, z, 0.0, 0.0, 0.0);
    }

    @NotNull
    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }

    @OnlyIn(Dist.CLIENT)
    @NotNull
    public ItemStack m_7846_() {
        return new ItemStack(ModItems.SPIT.get());
    }
}
