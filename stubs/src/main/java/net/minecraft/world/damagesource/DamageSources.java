// Stand-in, not the game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
    /** mobProjectile; the owner may be null */
    public DamageSource m_269299_(Entity projectile, LivingEntity owner) {
        return new DamageSource("mob projectile", projectile, owner);
    }

    /** arrow; the owner may be null */
    public DamageSource m_269418_(AbstractArrow arrow, Entity owner) {
        return new DamageSource("arrow", arrow, owner);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource("mob attack", mob, mob);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource("player attack", player, player);
    }
}
