// Stand-in for Minecraft 1.16.5 (not the real game): the camera, with a settable position.
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Vector3d;

public class ActiveRenderInfo {
    private Vector3d pos = Vector3d.field_186680_a;

    public Vector3d func_216785_c() { return pos; }

    public void func_216774_a(Vector3d pos) { this.pos = pos; }
}
