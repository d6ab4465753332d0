// Stand-in, not the game.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Posted by the loader on the mod bus once per registry. */
public class RegisterEvent extends Event {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) {
        this.registry = registry;
    }

    public IForgeRegistry<?> getForgeRegistry() {
        return registry;
    }
}
