/*
 * Runs each mob in the world WorldTest sets up and checks behaviour through outcomes: where eggs
 * put mobs, whom a mob targets, the player's or prey's health after a set number of ticks, sounds
 * and explosions counted in the level's record, the crawler's climbing bit and riders, and how an
 * attacked mob rallies its own kind. Chance-driven results are checked over many spawns against a
 * range rather than an exact count.
 */
package net.bridavik.nolandozombies.entity.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import net.bridavik.nolandozombies.item.ModItems;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Host;

/** The mobs in a server world where a player stands at 0 0 0. */
class MobsTest extends WorldTest {
    /**
     * The five spawn eggs; the spit item is not among them.
     */
    static final List<RegistryObject<Item>> EGGS = List.of(ModItems.ZOMBIEBRUTE_SPAWN_EGG, ModItems.BLOATER_SPAWN_EGG,
            ModItems.SPITTER_SPAWN_EGG, ModItems.INSTIGATOR_SPAWN_EGG, ModItems.CRAWLER_SPAWN_EGG);

    @Test
    void eachEggSpawnsItsMobWhereItIsUsed() {
        for (RegistryObject<Item> egg : EGGS) {
            // use places the mob at x 5, and its type must be the very one the egg carries.
            Mob mob = use(egg, 5.0D);
            assertSame(((ForgeSpawnEggItem) egg.get()).getType(), mob.getType());
            assertEquals(5.0D, mob.m_20185_());
            assertTrue(level.getEntities().contains(mob));
        }
    }

    @Test
    void bruteIsAGrownZombieWithItsOwnStatsAndSounds() {
        ZombieBruteEntity brute = use(ModItems.ZOMBIEBRUTE_SPAWN_EGG, 3.0D);
        // Not a baby; after 40 ticks one hit of the brute's 7 damage leaves the 20-health player
        // at 13.
        assertFalse(brute.m_6162_());
        tick(40);
        assertSame(player, brute.m_5448_());
        assertEquals(13.0F, player.getHealth());
        // 65 is its full health, so one hit kills, recording one vanilla zombie hurt sound and one
        // death sound.
        hit(brute, 65.0F);
        assertEquals(1, recorded("sound minecraft:entity.zombie.hurt"));
        assertEquals(1, recorded("sound minecraft:entity.zombie.death"));
    }

    @Test
    void bloaterTargetsPlayersVillagersAndGolemsAndHitsWhileAggressive() {
        BloaterEntity bloater = use(ModItems.BLOATER_SPAWN_EGG, 3.0D);
        // After 30 ticks, one bloater hit has cost the player 3, from 20 to 17.
        tick(30);
        assertSame(player, bloater.m_5448_());
        assertTrue(bloater.m_5912_());
        assertEquals(17.0F, player.getHealth());
        for (Entity prey : List.of(Host.VILLAGER.m_20615_(level), Host.IRON_GOLEM.m_20615_(level))) {
            // With the player removed the new prey is the only candidate; removing the prey and
            // ticking once must drop aggression.
            player.m_146870_();
            level.m_7967_(prey);
            tick(40);
            assertSame(prey, bloater.m_5448_());
            prey.m_146870_();
            tick(1);
            assertFalse(bloater.m_5912_());
        }
    }

    @Test
    void bloaterExplodesOnlyOnAServerAndThreeTimesInFour() {
        for (int i = 0; i < 200; i++) {
            // Each bloater at x = i is killed by its full 40 health.
            hit(use(ModItems.BLOATER_SPAWN_EGG, i), 40.0F);
        }
        long explosions = recorded("explosion");
        // About 150 of 200 are expected, and 131 to 169 leaves room for chance; every explosion
        // line must show power 2.0 at the bloater's whole-number x with y and z 0, caused by the
        // bloater as a MOB.
        assertTrue(explosions > 130 && explosions < 170, explosions + " explosions");
        assertEquals(explosions, level.getRecord().stream()
                .filter(line -> line.matches("explosion of power 2.0 at (\\d+).00 0.00 0.00 by nolandozombies:bloater#\\d+ \\(MOB\\)")).count());

        Level client = new Level(true, 7L);
        // The same deaths on a client level must record no explosion at all.
        for (int i = 0; i < 20; i++) {
            BloaterEntity bloater = (BloaterEntity) ((ForgeSpawnEggItem) ModItems.BLOATER_SPAWN_EGG.get()).getType().m_20615_(client);
            hit(bloater, 40.0F);
            assertFalse(bloater.m_6084_());
        }
        assertTrue(client.getRecord().stream().noneMatch(line -> line.startsWith("explosion")));
    }

    @Test
    void crawlerClimbsAlongItsCollisionAndAttacksInMelee() throws ReflectiveOperationException {
        CrawlerEntity crawler = use(ModItems.CRAWLER_SPAWN_EGG, 2.0D);
        // f_19862_ true then a tick makes m_6147_ true, and false then a tick makes it false, so
        // climbing follows this field tick by tick.
        crawler.f_19862_ = true;
        crawler.m_8119_();
        assertTrue(crawler.m_6147_());
        crawler.f_19862_ = false;
        crawler.m_8119_();
        assertFalse(crawler.m_6147_());

        Field flagsId = CrawlerEntity.class.getDeclaredField("DATA_FLAGS_ID");
        Field entityData = Entity.class.getDeclaredField("f_19804_");
        flagsId.setAccessible(true);
        entityData.setAccessible(true);
        @SuppressWarnings("unchecked")
        EntityDataAccessor<Byte> flags = (EntityDataAccessor<Byte>) flagsId.get(null);
        SynchedEntityData data = (SynchedEntityData) entityData.get(crawler);
        // DATA_FLAGS_ID and f_19804_ are read by reflection to seed the flags with 6 (binary 110);
        // setClimbing sets and clears only the lowest bit, giving 7 and then 6 again.
        data.m_135381_(flags, (byte) 6);
        crawler.setClimbing(true);
        assertEquals((byte) 7, data.m_135370_(flags));
        crawler.setClimbing(false);
        assertEquals((byte) 6, data.m_135370_(flags));

        // The crawler started 2 away; after 30 ticks the player has lost 4.
        tick(30);
        assertEquals(16.0F, player.getHealth());
    }

    @Test
    void aCrawlerInEightIsRiddenByAPersistentSpitter() {
        int ridden = 0;
        // 300 crawlers at x = i; about one in eight should carry a rider, roughly 37, and 21 to 51
        // allows for chance.
        for (int i = 0; i < 300; i++) {
            CrawlerEntity crawler = use(ModItems.CRAWLER_SPAWN_EGG, i);
            for (Entity rider : crawler.getPassengers()) {
                // Every rider must be a persistent spitter seated on this crawler and already in
                // the level.
                assertTrue(rider instanceof SpitterEntity spitter && spitter.isPersistenceRequired());
                assertSame(crawler, rider.getVehicle());
                assertTrue(level.getEntities().contains(rider));
                ridden++;
            }
        }
        assertTrue(ridden > 20 && ridden < 52, ridden + " riders");
        // No rider is added to the level twice.
        assertEquals(0, recorded("already in the level"));
    }

    @Test
    void instigatorTargetsLivingThingsButNeverUndeadAndHitsWithinItsReach() {
        // With the player gone, a bloater and a vanilla zombie stand nearby, and 60 ticks must
        // pass with no target.
        InstigatorEntity instigator = use(ModItems.INSTIGATOR_SPAWN_EGG, 3.0D);
        player.m_146870_();
        Mob bloater = use(ModItems.BLOATER_SPAWN_EGG, 5.0D);
        level.m_7967_(Host.ZOMBIE.m_20615_(level));
        tick(60);
        assertNull(instigator.m_5448_());
        bloater.m_146870_();

        LivingEntity villager = Host.VILLAGER.m_20615_(level);
        // A villager at x 8 is targeted once and hit once for 12, leaving 8 of its 20.
        villager.m_6034_(8.0D, 0.0D, 0.0D);
        level.m_7967_(villager);
        tick(60);
        assertEquals(1, recorded("target " + instigator + " -> " + villager));
        assertEquals(1, recorded("hurt " + villager + " by mob attack of " + instigator + ": 12.0, health 8.0 left"));
    }

    @Test
    void eachMobTurnsOnItsAttackerAndAlertsItsOwnKindNearby() {
        for (RegistryObject<Item> egg : EGGS) {
            // Mob and ally stand 5 apart at x 100 and 105; one 1-damage hit and a tick must turn
            // the mob on the player, and its ally too, except for the brute, whose ally is not
            // checked.
            Mob mob = use(egg, 100.0D);
            Mob ally = use(egg, 105.0D);
            hit(mob, 1.0F);
            tick(1);
            assertSame(player, mob.m_5448_(), mob.toString());
            if (egg != ModItems.ZOMBIEBRUTE_SPAWN_EGG) {
                assertSame(player, ally.m_5448_(), ally.toString());
            }
            mob.m_146870_();
            ally.m_146870_();
        }
    }
}
