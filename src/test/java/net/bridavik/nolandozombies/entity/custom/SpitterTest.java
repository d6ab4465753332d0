/*
 * Checks the spitter's ranged attack, its spit projectile and the poison cloud it leaves, in the
 * WorldTest world with a player at 0 0 0. Spits are counted by scanning the level's entities, so
 * tests remove old spits and tick the level before each new count. Fan size depends on horizontal
 * distance against 12, and aim scatter is judged by summed deviations over 100 shots per
 * difficulty.
 */
package net.bridavik.nolandozombies.entity.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.bridavik.nolandozombies.entity.ModEntities;
import net.bridavik.nolandozombies.entity.ai.SpitterRangedAttackGoal;
import net.bridavik.nolandozombies.item.ModItems;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import standin.Host;

/** The spitter's ranged attack, its spit, and its poison cloud. */
class SpitterTest extends WorldTest {
    List<SpitProjectile> spits() {
        // Every live SpitProjectile in the level, in the level's order.
        return level.getEntities().stream().filter(SpitProjectile.class::isInstance).map(SpitProjectile.class::cast).toList();
    }

    LivingEntity villagerAt(double x, double y) {
        // Places a villager at (x, y, 0) and adds it to the level.
        LivingEntity villager = Host.VILLAGER.m_20615_(level);
        villager.m_6034_(x, y, 0.0D);
        level.m_7967_(villager);
        return villager;
    }

    @Test
    void spitterKeepsItsTargetUnderFireAndLeavesAPoisonCloudOnAServer() {
        SpitterEntity spitter = use(ModItems.SPITTER_SPAWN_EGG, 8.0D);
        tick(40);
        assertSame(player, spitter.m_5448_());
        // Each spit sound marks one volley; with the player 8 away every volley is seven
        // projectiles, so spawns must be exactly 7 times the sounds.
        long shots = recorded("sound nolandozombies:spitter_spit from " + spitter);
        assertTrue(shots > 0);
        assertEquals(7 * shots, recorded("spawned nolandozombies:spitter_projectile"));
        assertTrue(recorded("hurt " + player + " by mob projectile of " + spitter + ": 2.0") > 0);

        // 16 is its full health; the cloud that appears sits 0.5 above the spitter, is owned by it
        // and has radius 1 for 60 ticks, carrying f_19614_ for 40 ticks at amplifier 2.
        hit(spitter, 16.0F);
        AreaEffectCloud cloud = (AreaEffectCloud) level.getEntities().stream().filter(AreaEffectCloud.class::isInstance).findFirst().orElseThrow();
        assertEquals(spitter.m_20186_() + 0.5D, cloud.m_20186_());
        assertSame(spitter, cloud.getOwner());
        assertEquals(1.0F, cloud.getRadius());
        assertEquals(60, cloud.getDuration());
        MobEffectInstance poison = cloud.getEffects().get(0);
        assertEquals(List.of(MobEffects.f_19614_, 40, 2), List.of(poison.getEffect(), poison.getDuration(), poison.getAmplifier()));

        Level client = new Level(true, 7L);
        // Killing a spitter in a client level must add no entity, so no cloud.
        ModEntities.SPITTER.get().m_20615_(client).m_6667_(player.m_269291_().playerAttack(player));
        assertTrue(client.getEntities().isEmpty());
    }

    @Test
    void fansSevenSpitsCloserThanTwelveBlocksAcrossAndAimsOneBeyondWithTheDifficultysSpread() {
        SpitterEntity spitter = ModEntities.SPITTER.get().m_20615_(level);
        // The villager at (11, 30) is about 31.9 away in a straight line yet 11 across, under 12,
        // so the fan of seven is used; height is not counted.
        spitter.m_6504_(villagerAt(11.0D, 30.0D), 1.0F);
        assertEquals(7, spits().size());
        spits().forEach(Entity::m_146870_);
        level.tick();
        // At 13 across only one spit is made.
        spitter.m_6504_(villagerAt(13.0D, 0.0D), 1.0F);
        assertEquals(1, spits().size());

        LivingEntity far = villagerAt(20.0D, 0.0D);
        double[] spread = new double[2];
        // A villager at x 20 gets 100 shots on EASY, then 100 on HARD; the mean of the unit
        // directions is their sum times 0.01, and spread sums each direction's distance from that
        // mean.
        for (int hard = 0; hard < 2; hard++) {
            spits().forEach(Entity::m_146870_);
            level.tick();
            level.setDifficulty(hard == 0 ? Difficulty.EASY : Difficulty.HARD);
            for (int i = 0; i < 100; i++) {
                spitter.m_6504_(far, 1.0F);
            }
            List<Vec3> directions = spits().stream().map(s -> s.getDeltaMovement().m_82541_()).toList();
            Vec3 mean = directions.stream().reduce(Vec3.ZERO, (a, b) -> a.add(b.f_82479_, b.f_82480_, b.f_82481_)).scale(0.01D);
            spread[hard] = directions.stream().mapToDouble(d -> d.add(-mean.f_82479_, -mean.f_82480_, -mean.f_82481_).length()).sum();
        }
        // EASY must scatter more than three times as much as HARD.
        assertTrue(spread[0] > 3.0D * spread[1], "easy " + spread[0] + ", hard " + spread[1]);
    }

    @Test
    void rangedGoalFiresAtOnceThenEveryThirtyTicksAcrossStopsKeepsItsBandAndStopsBeyondItsRadius() {
        SpitterEntity spitter = ModEntities.SPITTER.get().m_20615_(level);
        // With 30 and 24.0F, the goal below shoots every 30 ticks and stops beyond 24.
        SpitterRangedAttackGoal goal = new SpitterRangedAttackGoal(spitter, 1.0D, 30, 24.0F);
        spitter.m_6710_(player);
        // From x 20, the goal plus a move-control tick must close the distance; from x 3 it must
        // not, so the spitter holds back rather than walking in.
        for (double x : new double[] { 20.0D, 3.0D }) {
            spitter.m_6034_(x, 0.0D, 0.0D);
            goal.m_8037_();
            spitter.m_21566_().tick();
            assertEquals(x > 10.0D, Math.sqrt(spitter.m_20280_(player)) < x, "from " + x);
        }
        // Only one spit: the shot came at once from x 20, beyond 12, and x 3 fired nothing on the
        // next tick.
        assertEquals(1, spits().size());
        spits().forEach(Entity::m_146870_);
        level.tick();
        // After m_8041_ the spitter stays at x 3, inside 12, so volleys are seven; 7 × ((tick + 1)
        // / 30) expects none through tick 28, 7 from tick 29 and 14 from tick 59.
        goal.m_8041_();
        for (int tick = 1; tick <= 61; tick++) {
            goal.m_8037_();
            assertEquals(7 * ((tick + 1) / 30), spits().size(), "tick " + tick);
        }
        // 23 is within the 24 radius and 25 beyond it.
        spitter.m_6034_(23.0D, 0.0D, 0.0D);
        assertTrue(goal.m_8045_());
        spitter.m_6034_(25.0D, 0.0D, 0.0D);
        assertFalse(goal.m_8045_());
    }

    @Test
    void spitterDoesNotTurnOnUndeadAttackers() {
        player.m_146870_();
        SpitterEntity spitter = use(ModItems.SPITTER_SPAWN_EGG, 0.0D);
        BloaterEntity bloater = use(ModItems.BLOATER_SPAWN_EGG, 2.0D);
        // Hurt by the bloater, the spitter records it as last attacker yet takes no target.
        spitter.m_6469_(bloater.m_269291_().mobAttack(bloater), 1.0F);
        tick(1);
        assertSame(bloater, spitter.getLastHurtByMob());
        assertNull(spitter.m_5448_());
    }

    @Test
    void spitHurtsTheLivingThroughInvulnerabilitySplatsOnUndeadAndGoesOnAnyOtherHit() {
        SpitterEntity spitter = ModEntities.SPITTER.get().m_20615_(level);
        LivingEntity villager = villagerAt(3.0D, 0.0D);
        // The spit still takes 2 of 20 health with f_19802_ at 7 and leaves that 7 unchanged; the
        // spitter is credited and the spit removed.
        villager.f_19802_ = 7;
        SpitProjectile spit = new SpitProjectile(spitter, level);
        spit.m_5790_(new EntityHitResult(villager));
        assertEquals(18.0F, villager.getHealth());
        assertEquals(7, villager.f_19802_);
        assertSame(spitter, villager.getLastHurtByMob());
        assertTrue(spit.isRemoved());

        BloaterEntity bloater = use(ModItems.BLOATER_SPAWN_EGG, 2.0D);
        spit = new SpitProjectile(spitter, level);
        // On the bloater the spit does no damage, so 40 stays 40, but the spit is still removed.
        spit.m_5790_(new EntityHitResult(bloater));
        assertEquals(40.0F, bloater.getHealth());
        assertTrue(spit.isRemoved());

        spit = new SpitProjectile(spitter, level);
        // Hitting another spit also removes it.
        spit.m_5790_(new EntityHitResult(new SpitProjectile(0.0D, 0.0D, 0.0D, level)));
        assertTrue(spit.isRemoved());
    }

    @Test
    void spitStuckInTheGroundGoesFortyTicksAfterItsLastBlockHitAndTrailsDustOnlyOnAClient() {
        SpitProjectile spit = new SpitProjectile(3.0D, 1.0D, 0.0D, level);
        // Launched straight down at speed 1 from y 1; two ticks bring it to y 0.
        spit.m_6686_(0.0D, -1.0D, 0.0D, 1.0F, 0.0F);
        level.m_7967_(spit);
        tick(2);
        assertEquals(0.0D, spit.m_20186_());
        tick(30);
        // A block hit 30 ticks after landing restarts the count: 39 ticks later the spit is still
        // there, and at 40 it is gone.
        spit.m_8060_(new BlockHitResult());
        tick(39);
        assertFalse(spit.isRemoved());
        tick(1);
        assertTrue(spit.isRemoved());
        // No particle is recorded on the server.
        assertEquals(0, recorded("particle"));

        Level client = new Level(true, 7L);
        // One client tick of a fresh spit at y 1 gives one dust particle, colour 0.30 0.90 0.30 at
        // size 1.50, 0.2 above it at 1.20.
        new SpitProjectile(3.0D, 1.0D, 0.0D, client).m_8119_();
        assertEquals(List.of("particle dust(0.30 0.90 0.30, 1.50) at 3.00 1.20 0.00"), client.getRecord());
    }
}
