// Stand-in, not the game.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus on the client side only. */
public class FMLClientSetupEvent extends Event {
}
