// Stand-in for Minecraft 1.16.5 (not the real game): only the chest's horizontal FACING is used.
package net.minecraft.block;

import static net.minecraft.util.Direction.*;

import java.util.Arrays;
import net.minecraft.state.DirectionProperty;

public class ChestBlock {
    public static final DirectionProperty field_176459_a = DirectionProperty.func_196962_a("facing", Arrays.asList(NORTH, EAST, SOUTH, WEST));
}
