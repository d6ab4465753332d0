// Stand-in, not the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    private static final double GRAVITY = 0.05D;
    private static final double DRAG = 0.99D;
    /** inGround, inGroundTime */
    protected boolean f_36703_;
    protected int f_36704_;
    private double baseDamage = 2.0D;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    /** Starts at the shooter's eyes, owned by it. */
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        setOwner(shooter);
    }

    /** setBaseDamage, getBaseDamage */
    public void m_36781_(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public double m_36789_() {
        return baseDamage;
    }

    /** getDefaultHitGroundSoundEvent */
    protected abstract SoundEvent m_7239_();

    /** getPickupItem */
    protected abstract ItemStack m_7941_();

    /** onHitBlock: sticks in the ground. */
    protected void m_8060_(BlockHitResult result) {
        f_36703_ = true;
        setDeltaMovement(Vec3.ZERO);
        m_5496_(m_7239_(), 1.0F, 1.0F);
    }

    /** onHitEntity: hurts a living entity by the base damage and goes. */
    protected void m_5790_(EntityHitResult result) {
        if (result.m_82443_() instanceof LivingEntity living) {
            // The damage is the flat base damage here; the game multiplies it by the arrow's speed
            // and rounds up.
            living.m_6469_(m_269291_().m_269418_(this, m_19749_()), (float) baseDamage);
        }
        m_146870_();
    }

    /** In the ground: counts inGroundTime up. Else: hits the first living entity on its way (not its owner) or the floor, else flies on. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_36703_) {
            f_36704_++;
            return;
        }
        f_36704_ = 0;
        Vec3 from = new Vec3(m_20185_(), m_20186_(), m_20189_());
        Vec3 motion = getDeltaMovement();
        Vec3 to = from.add(motion.f_82479_, motion.f_82480_, motion.f_82481_);
        Entity hit = null;
        double nearest = Double.POSITIVE_INFINITY;
        for (Entity entity : m_9236_().getEntities()) {
            // Only living entities can be hit here; the game's arrows can also hit other pickable
            // entities.
            if (!(entity instanceof LivingEntity) || entity == m_19749_() || !entity.m_6084_()) {
                continue;
            }
            double share = entity.clip(from, to);
            if (share < nearest) {
                nearest = share;
                hit = entity;
            }
        }
        if (hit != null) {
            m_5790_(new EntityHitResult(hit));
            if (isRemoved()) {
                return;
            }
        }
        if (to.f_82480_ <= 0.0D) {
            m_6034_(to.f_82479_, 0.0D, to.f_82481_);
            m_8060_(new BlockHitResult());
            return;
        }
        m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
        setDeltaMovement(motion.scale(DRAG).add(0.0D, -GRAVITY, 0.0D));
    }
}
