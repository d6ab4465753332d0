// Stand-in, not the game.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId;
    private final int id = ++nextId;
    private final EntityType<?> type;
    private final Level level;
    private final EntityDimensions dimensions;
    /** random, entityData, horizontalCollision, invulnerableTime */
    protected final RandomSource f_19796_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public boolean f_19862_;
    public int f_19802_;
    public int tickCount;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean removed;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Here the seed comes from the level's random; in the game each entity's random is created
        // without a seed.
        this.f_19796_ = RandomSource.create(level.m_213780_().nextLong());
        this.dimensions = new EntityDimensions(type.getWidth(), type.getHeight());
        this.m_8097_();
    }

    /** defineSynchedData: a plain entity syncs nothing of its own. */
    protected void m_8097_() {
    }

    /** tick: counts the tick; a rider follows its vehicle. */
    public void m_8119_() {
        tickCount++;
        if (vehicle != null) {
            m_6034_(vehicle.x, vehicle.y + vehicle.dimensions.f_20378_, vehicle.z);
        }
    }

    public EntityType<?> getType() {
        return type;
    }

    /** level */
    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    /** getY(d): y plus that share of the height. */
    public double m_20227_(double share) {
        return y + dimensions.f_20378_ * share;
    }

    /** getEyeY */
    public double m_20188_() {
        return y + m_6431_(Pose.STANDING, dimensions);
    }

    /** getStandingEyeHeight */
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    /** getBbWidth */
    public float m_20205_() {
        return dimensions.width;
    }

    /** distanceToSqr */
    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** moveTo */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        setRot(yRot, xRot);
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /** getLookAngle: yaw 0 looks along +z, pitch down is positive. */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    /** Share (0 to 1) of the segment at which it enters this entity's box, or infinity if it misses. */
    public double clip(Vec3 from, Vec3 to) {
        double half = dimensions.width / 2;
        double[] low = { x - half, y, z - half }, high = { x + half, y + dimensions.f_20378_, z + half };
        double[] start = { from.f_82479_, from.f_82480_, from.f_82481_ };
        double[] step = { to.f_82479_ - start[0], to.f_82480_ - start[1], to.f_82481_ - start[2] };
        double enter = 0.0D, exit = 1.0D;
        for (int i = 0; i < 3; i++) {
            if (step[i] == 0.0D) {
                if (start[i] < low[i] || start[i] > high[i]) {
                    return Double.POSITIVE_INFINITY;
                }
                continue;
            }
            double a = (low[i] - start[i]) / step[i], b = (high[i] - start[i]) / step[i];
            enter = Math.max(enter, Math.min(a, b));
            exit = Math.min(exit, Math.max(a, b));
        }
        return enter <= exit ? enter : Double.POSITIVE_INFINITY;
    }

    /** discard: also parts it from its vehicle and riders. */
    public void m_146870_() {
        removed = true;
        passengers.forEach(p -> p.vehicle = null);
        passengers.clear();
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public boolean isRemoved() {
        return removed;
    }

    /** isAlive */
    public boolean m_6084_() {
        return !removed;
    }

    /** playSound: recorded by the level. */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (sound != null) {
            // The volume is ignored and only a line is recorded; in the game the sound is played
            // to nearby players at that volume unless the entity is silent.
            level.record(String.format("sound %s from %s (pitch %.2f)", sound, this, pitch));
        }
    }

    /** startRiding */
    public boolean m_7998_(Entity vehicle, boolean force) {
        // The force flag is ignored, and a rider already on a vehicle is refused; in the game it
        // is first taken off the old vehicle, and force skips the can-ride checks.
        if (vehicle == this || this.vehicle != null) {
            return false;
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        m_6034_(vehicle.x, vehicle.y + vehicle.dimensions.f_20378_, vehicle.z);
        return true;
    }

    public Entity getVehicle() {
        return vehicle;
    }

    public List<Entity> getPassengers() {
        return List.copyOf(passengers);
    }

    /** damageSources */
    public DamageSources m_269291_() {
        // A new DamageSources is made on each call; in the game it comes from the level.
        return new DamageSources();
    }

    @Override
    public String toString() {
        return type + "#" + id;
    }
}
