/*
 * Loads the mod as a client, then checks that every registered type has a renderer whose drawing
 * shows the expected texture, scale and cube count. The instigator and crawler models are baked
 * from their own createBodyLayer and called directly, with their arm and leg angles read back by
 * part name from the root.
 */
package net.bridavik.nolandozombies.entity.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.bridavik.nolandozombies.entity.ModEntities;
import net.bridavik.nolandozombies.entity.custom.CrawlerEntity;
import net.bridavik.nolandozombies.entity.custom.InstigatorEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Drawing;
import standin.Host;
import standin.Loader;

/** The mod loaded on the client side, and the model rules its drawings rest on. */
class ClientTest {
    /**
     * −π/2, about −1.5708.
     */
    private static final float ARMS_OUT = -(float) Math.PI / 2.0F;

    @BeforeAll
    static void load() throws Exception {
        Loader.load(Path.of("target/classes"), Dist.CLIENT);
    }

    @Test
    void everyTypeBakesAndDrawsItsModelWithItsTextureAndScale() {
        // Compared as sets, so each type needs a renderer but order is ignored.
        assertEquals(ForgeRegistries.ENTITY_TYPES.getKeys().stream().map(ForgeRegistries.ENTITY_TYPES::getValue).collect(Collectors.toSet()),
                Set.copyOf(Host.RENDERERS.keySet()));
        // Each value reads texture, first scale component and cube count; bloater and spitter draw
        // six cubes, matching their six boxes, and the brute draws the vanilla zombie texture at
        // 1.4.
        Map<EntityType<?>, String> drawn = Map.of(
                ModEntities.BLOATER.get(), "nolandozombies:textures/entity/bloater.png 1.25 6",
                ModEntities.SPITTER.get(), "nolandozombies:textures/entity/spitter.png 1.0 6",
                ModEntities.INSTIGATOR.get(), "nolandozombies:textures/entity/instigator.png 1.0 20",
                ModEntities.CRAWLER.get(), "nolandozombies:textures/entity/crawler.png 1.0 28",
                ModEntities.ZOMBIEBRUTE.get(), "minecraft:textures/entity/zombie/zombie.png 1.4 6",
                ModEntities.SPITTER_PROJECTILE.get(), "nolandozombies:textures/item/spit.png 1.0 1");
        Level level = new Level(true, 1L);
        drawn.forEach((type, expected) -> {
            Drawing drawing = Host.draw(type.m_20615_(level));
            assertEquals(expected, drawing.texture() + " " + drawing.scale()[0] + " " + drawing.cubes(), type.toString());
        });
    }

    @Test
    void instigatorHoldsItsArmsOutWhileAggressiveAndSwingsThemWhileAttacking() {
        InstigatorEntity mob = ModEntities.INSTIGATOR.get().m_20615_(new Level(true, 1L));
        InstigatorModel<InstigatorEntity> model = new InstigatorModel<>(InstigatorModel.createBodyLayer().bakeRoot());
        ModelPart body = model.m_142109_().m_171324_("body");
        mob.m_21561_(true);
        // Aggressive, with limbSwing and limbSwingAmount both 1, the arms must still end exactly
        // at ARMS_OUT.
        model.m_6839_(mob, 0.0F, 0.0F, 0.0F);
        model.m_6973_(mob, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        assertEquals(ARMS_OUT, body.m_171324_("right_arm").f_104203_, 1.0E-6F);
        assertEquals(ARMS_OUT, body.m_171324_("left_arm").f_104203_, 1.0E-6F);

        mob.m_21561_(false);
        model.m_6973_(mob, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        // Once not aggressive, the right arm must sit more than 0.1 away from ARMS_OUT.
        assertNotEquals(ARMS_OUT, body.m_171324_("right_arm").f_104203_, 0.1F);

        mob.m_21561_(true);
        mob.m_6674_(InteractionHand.MAIN_HAND);
        // Three ticks after m_6674_, the model's f_102608_ reads 0.5 once m_6839_ has run again.
        for (int i = 0; i < 3; i++) {
            mob.m_8119_();
        }
        model.m_6839_(mob, 0.0F, 0.0F, 0.0F);
        assertEquals(0.5F, model.f_102608_);
        model.m_6973_(mob, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        // sin(0.75π) ≈ 0.7071, so lowered ≈ 1.2 + 0.2828 = 1.4828 and each arm should read about
        // −1.5708 − 1.4828 = −3.0536.
        float lowered = 1.2F + (float) Math.sin(0.75D * Math.PI) * 0.4F;
        assertEquals(ARMS_OUT - lowered, body.m_171324_("right_arm").f_104203_, 1.0E-5F);
        assertEquals(ARMS_OUT - lowered, body.m_171324_("left_arm").f_104203_, 1.0E-5F);
    }

    @Test
    void crawlerAddsTheLimbSwingToItsCrawlPoseEachFrame() {
        CrawlerModel<CrawlerEntity> model = new CrawlerModel<>(CrawlerModel.createBodyLayer().bakeRoot());
        ModelPart leg = model.m_142109_().m_171324_("right_leg");
        for (int frame = 0; frame < 2; frame++) {
            // With a null entity and a changing ageInTicks, both frames must give f_104203_ of
            // −0.7854 + 0.7 = −0.0854 and f_104205_ of 0.3927, so nothing carries over from the
            // previous call.
            model.m_6973_(null, 0.0F, 1.0F, frame, 0.0F, 0.0F);
            assertEquals(-0.7854F + 0.7F, leg.f_104203_, 1.0E-5F);
            assertEquals(0.3927F, leg.f_104205_, 1.0E-6F);
        }
    }
}
