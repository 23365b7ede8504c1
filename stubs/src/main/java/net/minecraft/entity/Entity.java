// Stand-in for Minecraft 1.16.5 + Forge (not the real game): position, motion, rotation, a plain fall onto blocks, capabilities.
package net.minecraft.entity;

import java.util.Map;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    private final EntityType<?> type;
    private final Map<ResourceLocation, ICapabilityProvider> caps;
    private Vector3d pos = Vector3d.field_186680_a, motion = pos, lastTickPos;
    private boolean sneaking;
    public World field_70170_p;
    public float field_70177_z, field_70125_A;
    public boolean field_70122_E, field_70128_L;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        field_70170_p = world;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        caps = event.getCapabilities();
    }

    public EntityType<?> func_200600_R() { return type; }

    /**
     * Only records the start-of-tick position, which Minecraft's world sets before calling tick;
     * none of Minecraft's base tick (fire, water, portals) runs here.
     */
    public void func_70071_h_() { lastTickPos = pos; }

    public void func_70107_b(double x, double y, double z) { pos = new Vector3d(x, y, z); }

    public Vector3d func_213303_ch() { return pos; }
    public double func_226277_ct_() { return pos.field_72450_a; }
    public double func_226278_cu_() { return pos.field_72448_b; }
    public double func_226281_cx_() { return pos.field_72449_c; }

    public BlockPos func_233580_cy_() { return new BlockPos(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c); }

    // From the position at the start of this tick to now.
    public Vector3d func_242282_l(float pt) {
        Vector3d l = lastTickPos == null ? pos : lastTickPos;
        return l.func_72441_c((pos.field_72450_a - l.field_72450_a) * pt, (pos.field_72448_b - l.field_72448_b) * pt, (pos.field_72449_c - l.field_72449_c) * pt);
    }

    public Vector3d func_213322_ci() { return motion; }

    public void func_213317_d(Vector3d motion) { this.motion = motion; }

    // Yaw 0 looks south (+z), 90 west; pitch 90 down.
    public Vector3d func_70040_Z() {
        double p = Math.toRadians(field_70125_A), y = Math.toRadians(-field_70177_z);
        return new Vector3d(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    // No collision, except that a fall stops on the top of the first block shape passed (motion.y = 0).
    public void func_213315_a(MoverType type, Vector3d by) {
        double x = pos.field_72450_a + by.field_72450_a, y = pos.field_72448_b + by.field_72448_b, z = pos.field_72449_c + by.field_72449_c;
        for (int b = (int) Math.floor(pos.field_72448_b); by.field_72448_b < 0 && b >= Math.floor(y) - 1; b--) {
            double top = b + height(x, b, z);
            if (top > b && top <= pos.field_72448_b && top >= y) {
                y = top;
                motion = new Vector3d(motion.field_72450_a, 0, motion.field_72449_c);
                break;
            }
        }
        pos = new Vector3d(x, y, z);
        // Unlike Minecraft, which sets onGround from a downward collision, this is true only when
        // y sits exactly on the shape top of the block below: at y = 65.0 over a full block at 64,
        // height 1 equals 65 - 65 + 1; at 64.5 over a half slab, 0.5 equals 0.5.
        field_70122_E = height(x, Math.ceil(y) - 1, z) == y - Math.ceil(y) + 1;
    }

    // The top of the block's shape above its base; 0 for air.
    private double height(double x, double y, double z) {
        BlockPos p = new BlockPos(x, y, z);
        BlockState s = field_70170_p.func_180495_p(p);
        return s.func_177230_c() == Blocks.field_150350_a ? 0 : s.func_177230_c().func_220053_a(s, field_70170_p, p, null).func_197752_a().field_72337_e;
    }

    public boolean func_233570_aj_() { return field_70122_E; }

    public boolean func_225608_bj_() { return sneaking; }

    public void func_226284_e_(boolean sneaking) { this.sneaking = sneaking; }

    public boolean func_226274_bn_() { return sneaking; }

    public boolean func_70089_S() { return !field_70128_L; }

    // The position (floats "X", "Y", "Z"), each provider's NBT in "ForgeCaps" under its key, then the subclass's.
    @SuppressWarnings("unchecked")
    public CompoundNBT func_189511_e(CompoundNBT nbt) {
        CompoundNBT forgeCaps = new CompoundNBT();
        // Minecraft stores a "Pos" list of doubles along with motion, rotation and more; here each
        // coordinate is narrowed to a float, so distant positions lose digits on reload.
        nbt.func_74776_a("X", (float) pos.field_72450_a);
        nbt.func_74776_a("Y", (float) pos.field_72448_b);
        nbt.func_74776_a("Z", (float) pos.field_72449_c);
        caps.forEach((k, c) -> {
            if (c instanceof INBTSerializable) forgeCaps.func_218657_a(k.toString(), ((INBTSerializable<INBT>) c).serializeNBT());
        });
        nbt.func_218657_a("ForgeCaps", forgeCaps);
        func_213281_b(nbt);
        return nbt;
    }

    @SuppressWarnings("unchecked")
    public void func_70020_e(CompoundNBT nbt) {
        CompoundNBT forgeCaps = nbt.func_74775_l("ForgeCaps");
        func_70107_b(nbt.func_74760_g("X"), nbt.func_74760_g("Y"), nbt.func_74760_g("Z"));
        caps.forEach((k, c) -> {
            if (c instanceof INBTSerializable && forgeCaps.func_74764_b(k.toString())) ((INBTSerializable<INBT>) c).deserializeNBT(forgeCaps.func_74781_a(k.toString()));
        });
        func_70037_a(nbt);
    }

    protected abstract void func_70037_a(CompoundNBT nbt);

    protected abstract void func_213281_b(CompoundNBT nbt);

    // The first attached provider's that has it.
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider c : caps.values())
            if (c.getCapability(cap, side).isPresent()) return c.getCapability(cap, side);
        return LazyOptional.empty();
    }
}
