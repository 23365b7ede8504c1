// Stand-in for Minecraft 1.16.5 (not the real game): who asks for a shape.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
