// Stand-in for Minecraft 1.16.5 (not the real game): a mob whose goals run each tick on the server.
package net.minecraft.entity;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        if (world != null && !world.field_72995_K) func_184651_r();
    }

    protected void func_184651_r() {}

    /**
     * Only the goals run here; Minecraft also ticks target goals, navigation and movement control.
     */
    @Override
    protected void func_70626_be() { field_70714_bg.func_75774_a(); }
}
