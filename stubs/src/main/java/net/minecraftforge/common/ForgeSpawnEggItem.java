// Stand-in, not the game.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;
    private final int backgroundColor;
    private final int highlightColor;

    /** The type is looked up only when needed, so the egg can be registered before its entity type. */
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor,
            Properties properties) {
        super(properties);
        this.type = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    /** Tint 0 is the background, any other the spots. */
    public int getColor(int tintIndex) {
        return tintIndex == 0 ? backgroundColor : highlightColor;
    }

    public EntityType<? extends Mob> getType() {
        return type.get();
    }

    /** Host: a player uses the egg at a position: the mob is created there, finalizes its spawn and joins the level, then each of its riders. */
    public Mob use(ServerLevel level, double x, double y, double z) {
        Mob mob = getType().m_20615_(level);
        mob.m_7678_(x, y, z, level.m_213780_().m_188501_() * 360.0F, 0.0F);
        mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.SPAWN_EGG, null, null);
        level.m_7967_(mob);
        mob.getPassengers().forEach(level::m_7967_);
        return mob;
    }
}
