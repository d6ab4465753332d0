/*
 * Constructing the mod class fetches the mod event bus once and passes that one bus to ModItems,
 * ModEntities and ModSounds in turn; the constructor keeps no state of its own.
 */
package net.bridavik.nolandozombies;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.bridavik.nolandozombies.entity.ModEntities;
import net.bridavik.nolandozombies.item.ModItems;
import net.bridavik.nolandozombies.sound.ModSounds;

/**
 * The mod's entry point: hands the mod event bus to each deferred register.
 */
@Mod("nolandozombies")
public class NolandoZombies {
    public NolandoZombies() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModSounds.register(modEventBus);
    }
}
