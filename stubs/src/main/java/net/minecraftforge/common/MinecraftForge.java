// Stand-in, not the game.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game bus: subscribers with bus FORGE land here. */
    public static final IEventBus EVENT_BUS = new standin.EventBus();
}
