/*
 * Base for the mod's entity tests: the compiled mod classes are loaded once as a dedicated server,
 * then every test gets a new ServerLevel seeded with 7 and one player added to it. Its helpers
 * spawn a mob from a spawn egg at a given x, step the level a given number of ticks, hit a mob as
 * the player, and count the level's record lines that mention a text.
 */
package net.bridavik.nolandozombies.entity.custom;

import java.nio.file.Path;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import standin.Loader;

/** The mod loaded on the server side, and a server world where a player stands at 0 0 0. */
abstract class WorldTest {
    ServerLevel level;
    Player player;

    @BeforeAll
    static void load() throws Exception {
        Loader.load(Path.of("target/classes"), Dist.DEDICATED_SERVER);
    }

    @BeforeEach
    void world() {
        level = new ServerLevel(7L);
        player = new Player(level);
        level.m_7967_(player);
    }

    @SuppressWarnings("unchecked")
    <T extends Mob> T use(RegistryObject<Item> egg, double x) {
        // The caller picks T, so a wrong mob type fails where the result is assigned, not on this
        // line.
        return (T) ((ForgeSpawnEggItem) egg.get()).use(level, x, 0.0D, 0.0D);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    boolean hit(LivingEntity mob, float amount) {
        return mob.m_6469_(player.m_269291_().playerAttack(player), amount);
    }

    long recorded(String text) {
        // Counts lines, not matches: a line that holds the text twice adds only one.
        return level.getRecord().stream().filter(line -> line.contains(text)).count();
    }
}
