/*
 * Creative item group whose tab icon is a stack of the registry's LAUNCHER item, labelled by the
 * constructor argument.
 */
package ga.beycraft.tab;

import ga.beycraft.BeyCraftRegistry;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class BeyCraftTab extends ItemGroup {

	public BeyCraftTab(String label) {
		super(label);
	}

	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(BeyCraftRegistry.LAUNCHER);
	}

}
