// Stand-in, not the game.
package net.minecraftforge.eventbus.api;

/** Base class of everything posted on a bus. */
public class Event {
}
