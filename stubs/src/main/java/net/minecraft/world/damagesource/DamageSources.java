// Stand-in, not the game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
    /** arrow */
    public DamageSource m_269299_(AbstractArrow arrow, Entity owner) {
        return new DamageSource("arrow", arrow, owner);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource("mob attack", mob, mob);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource("player attack", player, player);
    }
}
