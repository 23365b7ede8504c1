// Stand-in for Minecraft 1.16.5 (not the real game): health, held items, a living tick (AI, gravity, move).
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    private final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};
    private float health;
    public float field_70761_aq;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        health = func_110138_aP();
    }

    public float func_110143_aJ() { return health; }

    public void func_70606_j(float health) { this.health = Math.max(0, Math.min(health, func_110138_aP())); }

    /**
     * Fixed at 20 here; Minecraft reads the max health attribute.
     */
    public float func_110138_aP() { return 20; }

    @Override
    public boolean func_70089_S() { return super.func_70089_S() && health > 0; }

    public ItemStack func_184586_b(Hand hand) { return hand == Hand.MAIN_HAND ? func_184614_ca() : hands[1]; }

    public ItemStack func_184614_ca() { return hands[0]; }

    public void func_184611_a(Hand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    // livingTick after the base tick: the AI, then gravity (0.08) and the move by the motion.
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70626_be();
        func_213317_d(func_213322_ci().func_72441_c(0, -0.08, 0));
        func_213315_a(MoverType.SELF, func_213322_ci());
    }

    protected void func_70626_be() {}

    @Override
    protected void func_70037_a(CompoundNBT nbt) { health = nbt.func_74760_g("Health"); }

    @Override
    protected void func_213281_b(CompoundNBT nbt) { nbt.func_74776_a("Health", health); }
}
