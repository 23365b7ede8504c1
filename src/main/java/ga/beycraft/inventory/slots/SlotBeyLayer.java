/*
 * Keeps a reference to the launcher stack and reads its item on every check, so that item must be
 * an ItemLauncher.
 */
package ga.beycraft.inventory.slots;

import ga.beycraft.items.ItemBeyLayer;
import ga.beycraft.items.ItemLauncher;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

// The launcher's layer slot: only a layer spinning the way the launcher launches.
public class SlotBeyLayer extends SlotBeyPart {
    private final ItemStack launcher;

    public SlotBeyLayer(IItemHandler handler, int index, int x, int y, ItemStack launcher) {
        super(handler, index, x, y, ItemBeyLayer.class);
        this.launcher = launcher;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // The class check runs first and short-circuits, so the layer cast only happens on
        // ItemBeyLayer items; a layer turning against the launcher's direction is refused.
        return super.func_75214_a(stack) && ((ItemBeyLayer) stack.func_77973_b()).getRotationDirection()
                == ((ItemLauncher) launcher.func_77973_b()).getRotationDirection();
    }
}
