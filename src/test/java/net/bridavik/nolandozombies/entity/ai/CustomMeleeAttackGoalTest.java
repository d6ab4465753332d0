/*
 * Drives CustomMeleeAttackGoal by hand on a bloater standing 1.5 from a player, checking the
 * aggressive flag, the reach bound and the 20-tick cooldown.
 */
package net.bridavik.nolandozombies.entity.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.bridavik.nolandozombies.entity.ModEntities;
import net.bridavik.nolandozombies.entity.custom.BloaterEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;
import standin.Loader;

class CustomMeleeAttackGoalTest {
    @Test
    void hitsOnlyWithinItsReachOnceCooledDownAndIsAggressiveWhileRunning() throws Exception {
        Loader.load(Path.of("target/classes"), Dist.DEDICATED_SERVER);
        ServerLevel level = new ServerLevel(1L);
        Player player = new Player(level);
        BloaterEntity bloater = ModEntities.BLOATER.get().m_20615_(level);
        bloater.m_6034_(1.5D, 0.0D, 0.0D);
        CustomMeleeAttackGoal goal = new CustomMeleeAttackGoal(bloater, 1.0D, false);
        bloater.m_6710_(player);
        // The flag is cleared first, so the true read after m_8056_ shows the goal set it; m_8041_
        // at the end clears it again.
        bloater.m_21561_(false);
        goal.m_8056_();
        assertTrue(bloater.m_5912_());

        // 1.3 is the bloater's width: 1.69 + 0.6 + 0.12 = 2.41, so 2.42 misses and 2.40 takes 3
        // health.
        double reach = 1.3D * 1.3D + 0.6D + 0.12D;
        goal.m_6739_(player, reach + 0.01D);
        assertEquals(20.0F, player.getHealth());
        goal.m_6739_(player, reach - 0.01D);
        assertEquals(17.0F, player.getHealth());
        for (int i = 0; i < 19; i++) {
            // f_19802_ is zeroed each tick so only the goal's cooldown holds the hit back: 19
            // ticks pass without damage and the 20th lands the next 3.
            player.f_19802_ = 0;
            goal.m_8037_();
        }
        assertEquals(17.0F, player.getHealth());
        goal.m_8037_();
        assertEquals(14.0F, player.getHealth());

        goal.m_8041_();
        assertFalse(bloater.m_5912_());
    }
}
