/*
 * Declares the mod's sound events in a deferred register under the nolandozombies namespace and
 * exposes each one as a RegistryObject handle. The static fields queue their entries when the
 * class loads, but nothing is created until register is given the mod event bus, so no handle's
 * value is available before then.
 */
package net.bridavik.nolandozombies.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "nolandozombies");

    public static final RegistryObject<SoundEvent> FATTY_DEATH = registerSoundEvent("fatty_death");
    public static final RegistryObject<SoundEvent> SPIT_HIT = registerSoundEvent("spit_hit");
    public static final RegistryObject<SoundEvent> SPITTER_AMBIENT = registerSoundEvent("spitter_ambient");

    public static final RegistryObject<SoundEvent> SPITTER_HURT = registerSoundEvent("spitter_hurt");
    public static final RegistryObject<SoundEvent> SPITTER_SPIT = registerSoundEvent("spitter_spit");

    public static final RegistryObject<SoundEvent> FATTY_AMBIENT = registerSoundEvent("fatty_ambient");
    public static final RegistryObject<SoundEvent> FATTY_HURT = registerSoundEvent("fatty_hurt");

    public static final RegistryObject<SoundEvent> CRAWLER_HURT = registerSoundEvent("crawler_hurt");
    public static final RegistryObject<SoundEvent> CRAWLER_AMBIENT = registerSoundEvent("crawler_ambient");
    public static final RegistryObject<SoundEvent> CRAWLER_DEATH = registerSoundEvent("crawler_death");

    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        // The supplier runs only when the registry event fires; for example "spit_hit" becomes the
        // id nolandozombies:spit_hit, with the same name used as both the registry name and the
        // sound's location.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("nolandozombies", name)));
    }

    public static void register(IEventBus eventBus) {
        // Call this once with the mod event bus during mod construction, before the registry
        // event, or none of the sounds above are registered.
        SOUND_EVENTS.register(eventBus);
    }
}
