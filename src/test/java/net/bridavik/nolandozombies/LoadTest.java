/*
 * Loads the built mod classes as a dedicated server once before all tests, then checks what the
 * registers hold and in what order, each entity type's size and category, the spawn eggs' types
 * and colours, and the sound ids. It also checks attribute values and starting health per mob, and
 * which mobs get a spawn rule and how that rule reacts to difficulty. Ids are compared as ordered
 * lists, so adding or reordering a registration changes what these tests expect.
 */
package net.bridavik.nolandozombies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.bridavik.nolandozombies.entity.ModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.Loader;

/** The mod loaded on the server side as the game would. */
class LoadTest {
    /**
     * Runs once for the class, so all three tests read the same loaded registries.
     */
    @BeforeAll
    static void load() throws Exception {
        Loader.load(Path.of("target/classes"), Dist.DEDICATED_SERVER);
    }

    /**
     * Keys in the order the registry gives them; the tests compare them as lists, so order counts.
     */
    private static List<String> ids(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().map(ResourceLocation::toString).collect(Collectors.toList());
    }

    private static EntityType<?> type(String name) {
        // Looks a type up under the nolandozombies namespace, e.g. "bloater" becomes
        // nolandozombies:bloater.
        return ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("nolandozombies", name));
    }

    @Test
    void registersEntityTypesItemsAndSounds() {
        // Six types with the projectile last; the list equality fails on any extra, missing or
        // reordered id.
        assertEquals(List.of("nolandozombies:zombiebrute", "nolandozombies:bloater", "nolandozombies:spitter", "nolandozombies:instigator",
                "nolandozombies:crawler", "nolandozombies:spitter_projectile"), ids(ForgeRegistries.ENTITY_TYPES));
        Map<String, float[]> sizes = Map.of("zombiebrute", new float[] { 0.84F, 2.73F }, "bloater", new float[] { 1.3F, 2.4F },
                "spitter", new float[] { 0.7F, 2.0F }, "instigator", new float[] { 1.4F, 2.79F }, "crawler", new float[] { 0.95F, 0.95F },
                "spitter_projectile", new float[] { 0.25F, 0.25F });
        // Width and height compare as exact floats, and spitter_projectile is expected under MISC
        // while the five others fall under MONSTER.
        sizes.forEach((name, size) -> {
            assertEquals(size[0], type(name).getWidth(), name);
            assertEquals(size[1], type(name).getHeight(), name);
            assertEquals(name.equals("spitter_projectile") ? MobCategory.MISC : MobCategory.MONSTER, type(name).getCategory(), name);
        });

        // The spit item sits between the spitter and instigator eggs, so it shares both the
        // register and its order with the eggs.
        assertEquals(List.of("nolandozombies:zombiebrute_spawn_egg", "nolandozombies:bloater_spawn_egg", "nolandozombies:spitter_spawn_egg",
                "nolandozombies:spit", "nolandozombies:instigator_spawn_egg", "nolandozombies:crawler_spawn_egg"), ids(ForgeRegistries.ITEMS));
        ForgeSpawnEggItem brute = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("nolandozombies", "zombiebrute_spawn_egg"));
        assertEquals(ModEntities.ZOMBIEBRUTE.get(), brute.getType());
        // Both colours are checked only for the brute egg; the four eggs below are checked on
        // colour 0 alone, each 0x00AFAF.
        assertEquals(0x006E6E, brute.getColor(0));
        assertEquals(0x4C6141, brute.getColor(1));
        for (String egg : List.of("bloater", "spitter", "instigator", "crawler")) {
            ForgeSpawnEggItem item = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("nolandozombies", egg + "_spawn_egg"));
            assertEquals(type(egg), item.getType());
            assertEquals(0x00AFAF, item.getColor(0));
        }

        // Ten sound ids in register order, each prefixed with the namespace.
        assertEquals(List.of("fatty_death", "spit_hit", "spitter_ambient", "spitter_hurt", "spitter_spit", "fatty_ambient", "fatty_hurt",
                "crawler_hurt", "crawler_ambient", "crawler_death").stream().map(s -> "nolandozombies:" + s).toList(),
                ids(ForgeRegistries.SOUND_EVENTS));
    }

    @Test
    void eachMobHasItsAttributesAndSpawnsAtFullHealth() {
        // Brute values come from Host.ATTRIBUTES by type; its f_22279_ of 0.18 stands against the
        // crawler's 0.4 checked below.
        AttributeSupplier brute = Host.ATTRIBUTES.get(ModEntities.ZOMBIEBRUTE.get());
        assertEquals(65.0D, brute.getValue(Attributes.f_22276_));
        assertEquals(7.0D, brute.getValue(Attributes.f_22281_));
        assertEquals(10.0D, brute.getValue(Attributes.f_22284_));
        assertEquals(15.0D, brute.getValue(Attributes.f_22285_));
        assertEquals(0.18D, brute.getValue(Attributes.f_22279_));
        Map<String, Double> health = Map.of("zombiebrute", 65.0D, "bloater", 40.0D, "spitter", 16.0D, "instigator", 150.0D, "crawler", 10.0D);
        assertEquals(0.4D, Host.ATTRIBUTES.get(type("crawler")).getValue(Attributes.f_22279_));
        assertEquals(12.0D, Host.ATTRIBUTES.get(type("instigator")).getValue(Attributes.f_22281_));
        ServerLevel level = new ServerLevel(1L);
        health.forEach((name, max) -> {
            assertEquals(max, Host.ATTRIBUTES.get(type(name)).getValue(Attributes.f_22276_), name);
            // Each map value must be both the f_22276_ attribute and the health of a mob fresh
            // from m_20615_, within 1e-6, so a new instigator has 150.
            assertEquals(max, ((LivingEntity) type(name).m_20615_(level)).getHealth(), 1.0E-6D, name);
        });
        // The projectile has no entry in the attribute map.
        assertNull(Host.ATTRIBUTES.get(type("spitter_projectile")));
    }

    @Test
    void fourMobsSpawnOnTheGroundUnderTheMonsterRule() {
        // Exactly four types, in this order, have a placement; the instigator and the projectile
        // have none.
        assertEquals(List.of(type("zombiebrute"), type("bloater"), type("spitter"), type("crawler")), List.copyOf(Host.PLACEMENTS.keySet()));
        ServerLevel level = new ServerLevel(1L);
        Host.PLACEMENTS.forEach((type, placement) -> {
            assertEquals(SpawnPlacements.Type.ON_GROUND, placement.type());
            assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, placement.heightmap());
            // Difficulty is set again before each check, since the previous entry left it
            // PEACEFUL; the same position must pass on EASY and fail on PEACEFUL.
            level.setDifficulty(Difficulty.EASY);
            assertTrue(placement.test(type, level, new BlockPos(0, 0, 0)), type.toString());
            level.setDifficulty(Difficulty.PEACEFUL);
            assertFalse(placement.test(type, level, new BlockPos(0, 0, 0)), type.toString());
        });
    }
}
