/*
 * Registers the mod's items in a deferred item register under the "nolandozombies" namespace: five
 * spawn eggs tied to entity types from ModEntities, plus a plain "spit" item. Each entry supplies
 * a factory lambda, so items are built only when Forge fires its registry event on the bus given
 * to register.
 */
package net.bridavik.nolandozombies.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bridavik.nolandozombies.entity.ModEntities;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "nolandozombies");

    /**
     * The two ints are the egg's base and spot colours as packed RGB, and the entity is passed as
     * its RegistryObject so the type is looked up lazily.
     */
    public static final RegistryObject<Item> ZOMBIEBRUTE_SPAWN_EGG = ITEMS.register("zombiebrute_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ZOMBIEBRUTE, 0x6E6E, 0x4C6141, new Item.Properties()));

    public static final RegistryObject<Item> BLOATER_SPAWN_EGG = ITEMS.register("bloater_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.BLOATER, 0xAFAF, 0xEAA430, new Item.Properties()));

    public static final RegistryObject<Item> SPITTER_SPAWN_EGG = ITEMS.register("spitter_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SPITTER, 0xAFAF, 0x6EFF8B, new Item.Properties()));

    public static final RegistryObject<Item> SPIT = ITEMS.register("spit",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> INSTIGATOR_SPAWN_EGG = ITEMS.register("instigator_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.INSTIGATOR, 0xAFAF, 0xFCFCFC, new Item.Properties()));

    public static final RegistryObject<Item> CRAWLER_SPAWN_EGG = ITEMS.register("crawler_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.CRAWLER, 0xAFAF, 0x563C33, new Item.Properties()));

    /**
     * Must run on the mod event bus during mod construction, before registration fires; otherwise
     * these RegistryObjects stay unfilled and get() fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
