/*
 * Subscribes an empty class to the Forge event bus for this mod id; it holds no handlers.
 */
package net.bridavik.nolandozombies.event;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "nolandozombies")
public class ModEvents {

}
