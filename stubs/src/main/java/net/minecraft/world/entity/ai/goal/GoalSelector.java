// Stand-in, not the game.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private static final class WrappedGoal {
        final int priority;
        final Goal goal;
        boolean running;

        WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        boolean sharesFlag(WrappedGoal other) {
            return !Collections.disjoint(goal.getFlags(), other.goal.getFlags());
        }
    }

    private final List<WrappedGoal> goals = new ArrayList<>();

    /** addGoal: a lower priority number goes first. */
    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(w -> w.priority));
    }

    /**
     * Stops goals that may not go on, starts usable ones by priority unless a running goal of a better or
     * equal priority holds one of their flags (worse ones holding a flag are stopped), then ticks the
     * running ones.
     */
    public void tick() {
        for (WrappedGoal w : goals) {
            if (w.running && !w.goal.m_8045_()) {
                w.running = false;
                w.goal.m_8041_();
            }
        }
        for (WrappedGoal w : goals) {
            if (w.running || goals.stream().anyMatch(r -> r.running && r.priority <= w.priority && r.sharesFlag(w))
                    || !w.goal.m_8036_()) {
                continue;
            }
            for (WrappedGoal r : goals) {
                if (r.running && r.sharesFlag(w)) {
                    r.running = false;
                    r.goal.m_8041_();
                }
            }
            w.running = true;
            w.goal.m_8056_();
        }
        for (WrappedGoal w : goals) {
            if (w.running) {
                w.goal.m_8037_();
            }
        }
    }
}
