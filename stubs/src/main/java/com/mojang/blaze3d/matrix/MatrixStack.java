// Stand-in for Minecraft 1.16.5 (not the real game): a stack of pose matrices.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    private final Deque<Entry> stack = new ArrayDeque<>();

    public MatrixStack() { stack.push(new Entry(Matrix4f.func_226593_a_(1, 1, 1))); }

    public void func_227860_a_() { stack.push(new Entry(new Matrix4f(stack.peek().matrix))); }

    public void func_227865_b_() { stack.pop(); }

    public void func_227861_a_(double x, double y, double z) { stack.peek().matrix.func_226595_a_(Matrix4f.func_226599_b_((float) x, (float) y, (float) z)); }

    public void func_227862_a_(float x, float y, float z) { stack.peek().matrix.func_226595_a_(Matrix4f.func_226593_a_(x, y, z)); }

    public void func_227863_a_(Quaternion q) { stack.peek().matrix.func_226595_a_(new Matrix4f(q)); }

    public Entry func_227866_c_() { return stack.peek(); }

    /**
     * Holds only the pose matrix; Minecraft's Entry also keeps a normal matrix that rotations and
     * scales update.
     */
    public static final class Entry {
        private final Matrix4f matrix;

        Entry(Matrix4f matrix) { this.matrix = matrix; }

        public Matrix4f func_227870_a_() { return matrix; }
    }
}
