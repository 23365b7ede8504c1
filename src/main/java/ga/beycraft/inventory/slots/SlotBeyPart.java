/*
 * Base of the mod's part slots: each subclass passes one item class. Only placement is restricted;
 * taking an item out is left to the standard slot.
 */
package ga.beycraft.inventory.slots;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

// A part slot that accepts only items of one kind (subclasses included).
public class SlotBeyPart extends SlotItemHandler {
    private final Class<? extends Item> kind;

    public SlotBeyPart(IItemHandler handler, int index, int x, int y, Class<? extends Item> kind) {
        super(handler, index, x, y);
        this.kind = kind;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // isInstance lets subclasses of the kind through as well as the kind itself.
        return kind.isInstance(stack.func_77973_b());
    }
}
