// Stand-in, not the game.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import standin.Host;

public class Player extends LivingEntity {
    public Player(Level level) {
        // Takes only a level; the game's constructor also needs a position and a profile.
        super(Host.PLAYER, level);
    }
}
