/*
 * Registers six entity types under the "nolandozombies" namespace: five mobs in the MONSTER
 * category and one projectile in MISC. Each public RegistryObject is created from a supplier
 * lambda held by the shared DeferredRegister, so no EntityType is built when the class loads. The
 * lambdas run only after the register has been attached to an event bus through register and that
 * bus fires registration. Other code then reads the types through these RegistryObject fields.
 */
package net.bridavik.nolandozombies.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bridavik.nolandozombies.entity.custom.BloaterEntity;
import net.bridavik.nolandozombies.entity.custom.CrawlerEntity;
import net.bridavik.nolandozombies.entity.custom.InstigatorEntity;
import net.bridavik.nolandozombies.entity.custom.SpitProjectile;
import net.bridavik.nolandozombies.entity.custom.SpitterEntity;
import net.bridavik.nolandozombies.entity.custom.ZombieBruteEntity;

public class ModEntities {
    
    /**
     * Static initialisation adds every entry below to this one register before register(eventBus)
     * can run, because calling that static method loads the class first.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "nolandozombies");

    public static final RegistryObject<EntityType<ZombieBruteEntity>> ZOMBIEBRUTE =
        ENTITY_TYPES.register("zombiebrute",
                () -> EntityType.Builder.m_20704_(ZombieBruteEntity::new, MobCategory.MONSTER)
                        .m_20699_(0.84f, 2.73f)
                        .m_20712_("zombiebrute"));

    public static final RegistryObject<EntityType<BloaterEntity>> BLOATER =
        ENTITY_TYPES.register("bloater",
                () -> EntityType.Builder.m_20704_(BloaterEntity::new, MobCategory.MONSTER)
                        .m_20699_(1.3f, 2.4f)
                        .m_20712_("bloater"));

    public static final RegistryObject<EntityType<SpitterEntity>> SPITTER =
        ENTITY_TYPES.register("spitter",
                () -> EntityType.Builder.m_20704_(SpitterEntity::new, MobCategory.MONSTER)
                        .m_20699_(0.7f, 2f)
                        .m_20712_("spitter"));

    public static final RegistryObject<EntityType<InstigatorEntity>> INSTIGATOR =
        ENTITY_TYPES.register("instigator",
                () -> EntityType.Builder.m_20704_(InstigatorEntity::new, MobCategory.MONSTER)
                        .m_20699_(1.40f, 2.79f)
                        .m_20712_("instigator"));

    public static final RegistryObject<EntityType<CrawlerEntity>> CRAWLER =
        ENTITY_TYPES.register("crawler",
                () -> EntityType.Builder.m_20704_(CrawlerEntity::new, MobCategory.MONSTER)
                        .m_20699_(0.95f, 0.95f)
                        .m_20712_("crawler"));

    public static final RegistryObject<EntityType<SpitProjectile>> SPITTER_PROJECTILE =
        ENTITY_TYPES.register("spitter_projectile",
                () -> EntityType.Builder.<SpitProjectile>m_20704_(SpitProjectile::new, MobCategory.MISC)
                        .m_20699_(0.25f, 0.25f)
                        .m_20712_("spitter_projectile"));

    /**
     * Must be handed the mod event bus during setup; until that happens every RegistryObject in
     * this class stays unresolved, and calling get on one fails.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
