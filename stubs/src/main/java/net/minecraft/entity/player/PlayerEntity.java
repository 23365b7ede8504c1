// Stand-in for Minecraft 1.16.5 + Forge (not the real game): a named player, its inventory, open container and last sound.
package net.minecraft.entity.player;

import java.util.OptionalInt;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
    private final String name;
    private int windowId;
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public Container field_71070_bA; // null while none is open
    public SoundEvent lastSound;
    public ItemStack dropped; // the last stack dropped; no item entity is made

    protected PlayerEntity(World world, String name) {
        super(EntityType.field_200729_aH, world);
        this.name = name;
    }

    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    public String func_195047_I_() { return name; }

    // No game modes here.
    public boolean func_175149_v() { return false; }

    @Override
    public ItemStack func_184614_ca() { return field_71071_by.func_70301_a(field_71071_by.field_70461_c); }

    @Override
    public void func_184611_a(Hand hand, ItemStack stack) {
        if (hand == Hand.MAIN_HAND) field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack);
        else super.func_184611_a(hand, stack);
    }

    // Closes what is open, then opens the provider's container under the next window id.
    public OptionalInt func_213829_a(INamedContainerProvider provider) {
        func_71053_j();
        windowId = windowId % 100 + 1;
        field_71070_bA = provider.createMenu(windowId, field_71071_by, this);
        return field_71070_bA == null ? OptionalInt.empty() : OptionalInt.of(windowId);
    }

    /**
     * Minecraft never leaves the open container null; closing puts the player's own inventory
     * container back.
     */
    public void func_71053_j() {
        if (field_71070_bA != null) field_71070_bA.func_75134_a(this);
        field_71070_bA = null;
    }

    public void func_71019_a(ItemStack stack, boolean traceItem) { dropped = stack; }

    /**
     * Only records the sound; nothing is played, unlike Minecraft.
     */
    public void func_213823_a(SoundEvent sound, SoundCategory category, float volume, float pitch) { lastSound = sound; }
}
