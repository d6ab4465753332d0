// Stand-in, not the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;

/** A flat world with its floor at y = 0: its entities, its tick, and a record of what happened. */
public class Level {
    /** isClientSide */
    public final boolean f_46443_;
    private final RandomSource random;
    private final List<Entity> entities = new ArrayList<>();
    private final List<String> record = new ArrayList<>();
    private Difficulty difficulty = Difficulty.NORMAL;

    public Level(boolean clientSide, long seed) {
        this.f_46443_ = clientSide;
        this.random = RandomSource.create(seed);
    }

    /** addFreshEntity: an entity already in the level is not added again; a warning is recorded. */
    public boolean m_7967_(Entity entity) {
        if (entities.contains(entity)) {
            record("warning: " + entity + " is already in the level, not added");
            return false;
        }
        // Here only a duplicate refuses an entity; in Forge a cancelled join event also makes
        // addFreshEntity return false.
        entities.add(entity);
        String riders = entity.getPassengers().stream().map(Entity::toString).collect(Collectors.joining(", "));
        record("spawned " + entity + " at " + at(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())
                + (riders.isEmpty() ? "" : " with riders " + riders));
        return true;
    }

    /** explode: recorded. */
    public void m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        record("explosion of power " + radius + " at " + at(x, y, z) + " by " + source + " (" + interaction + ")");
    }

    /** getDifficulty */
    public Difficulty m_46791_() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    /** addParticle: recorded. */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        record("particle " + particle + " at " + at(x, y, z));
    }

    /** getRandom */
    public RandomSource m_213780_() {
        return random;
    }

    /** Ticks each live entity, then drops the removed ones. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.m_8119_();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }

    public List<Entity> getEntities() {
        return Collections.unmodifiableList(entities);
    }

    public void record(String line) {
        record.add(line);
    }

    public List<String> getRecord() {
        return Collections.unmodifiableList(record);
    }

    private static String at(double x, double y, double z) {
        return String.format("%.2f %.2f %.2f", x, y, z);
    }

    public enum ExplosionInteraction {
        MOB
    }
}
