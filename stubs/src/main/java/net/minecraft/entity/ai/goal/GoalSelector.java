// Stand-in for Minecraft 1.16.5 (not the real game): runs a mob's goals (no mutex flags).
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    public final Set<Goal> running = new HashSet<>();

    /**
     * The priority is ignored and goals run in the order added; in Minecraft the priority decides
     * which goal may displace another.
     */
    public void func_75776_a(int priority, Goal goal) { goals.add(goal); }

    // As Minecraft's tick: running goals that should not continue are reset, then idle goals that should
    // execute start (a goal just reset may start again), then every running goal ticks.
    public void func_75774_a() {
        for (Goal g : goals)
            if (running.contains(g) && !g.func_75253_b()) {
                running.remove(g);
                g.func_75251_c();
            }
        for (Goal g : goals)
            if (!running.contains(g) && g.func_75250_a()) {
                running.add(g);
                g.func_75249_e();
            }
        for (Goal g : goals)
            if (running.contains(g)) g.func_75246_d();
    }
}
