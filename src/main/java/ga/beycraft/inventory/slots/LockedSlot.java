/*
 * Both checks return false for every stack and player, so the slot only shows whatever its handler
 * slot already holds.
 */
package ga.beycraft.inventory.slots;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

// The hotbar slot of the item being edited: nothing goes in or comes out.
public class LockedSlot extends SlotItemHandler {
    public LockedSlot(IItemHandler handler, int index, int x, int y) {
        super(handler, index, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }

    @Override
    public boolean func_82869_a(PlayerEntity player) {
        return false;
    }
}
