/*
 * Registers attributes and spawn rules for the mod's custom entities on the mod event bus. Forge
 * calls each static handler when its event fires. registerAttributes builds each entity's
 * attribute builder into a supplier and maps it to the registered type. registerSpawnPlacements
 * gives four of those types ground spawning on the motion-blocking-no-leaves heightmap, with the
 * spawn predicate Monster::m_219013_ shared by all four.
 */
package net.bridavik.nolandozombies.event;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bridavik.nolandozombies.entity.ModEntities;
import net.bridavik.nolandozombies.entity.custom.BloaterEntity;
import net.bridavik.nolandozombies.entity.custom.CrawlerEntity;
import net.bridavik.nolandozombies.entity.custom.InstigatorEntity;
import net.bridavik.nolandozombies.entity.custom.SpitterEntity;
import net.bridavik.nolandozombies.entity.custom.ZombieBruteEntity;

@Mod.EventBusSubscriber(modid = "nolandozombies", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each line calls the entity's own static builder and builds it with m_22265_. For
        // ZombieBruteEntity that builder is m_34328_ rather than createAttributes.
        event.put(ModEntities.ZOMBIEBRUTE.get(), ZombieBruteEntity.m_34328_().m_22265_());
        event.put(ModEntities.BLOATER.get(), BloaterEntity.createAttributes().m_22265_());
        event.put(ModEntities.SPITTER.get(), SpitterEntity.createAttributes().m_22265_());
        // InstigatorEntity gets attributes here but has no spawn placement registered below.
        event.put(ModEntities.INSTIGATOR.get(), InstigatorEntity.createAttributes().m_22265_());
        event.put(ModEntities.CRAWLER.get(), CrawlerEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // REPLACE overrides any placement already registered for the type instead of combining
        // with it.
        event.register(ModEntities.ZOMBIEBRUTE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.BLOATER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.SPITTER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.CRAWLER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }
}
