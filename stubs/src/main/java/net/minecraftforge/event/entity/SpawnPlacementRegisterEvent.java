// Stand-in, not the game.
package net.minecraftforge.event.entity;

import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;
import standin.Host;

public class SpawnPlacementRegisterEvent extends Event {
    private final Map<EntityType<?>, Host.Placement> placements;

    public SpawnPlacementRegisterEvent(Map<EntityType<?>, Host.Placement> placements) {
        this.placements = placements;
    }

    /** The stand-in game has no placements of its own, so every operation stores this one. */
    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // A second call for the same type replaces the first, whatever its operation.
        placements.put(entityType, new Host.Placement(placementType, heightmap, predicate, operation));
    }

    public enum Operation {
        AND, OR, REPLACE
    }
}
