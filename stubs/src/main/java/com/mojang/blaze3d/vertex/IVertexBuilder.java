// Stand-in for Minecraft 1.16.5 (not the real game): takes vertices.
package com.mojang.blaze3d.vertex;

import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector4f;

public interface IVertexBuilder {
    IVertexBuilder func_225582_a_(double x, double y, double z);

    IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha);

    void func_181675_d();

    // pos after the matrix
    default IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z) {
        Vector4f v = new Vector4f(x, y, z, 1);
        v.func_229372_a_(matrix);
        return func_225582_a_(v.func_195910_a(), v.func_195913_b(), v.func_195914_c());
    }
}
