// Stand-in for Minecraft 1.16.5 (not the real game): remembers the state it is given.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static boolean depthMask = true;

    /**
     * Only stores the flag, unlike Minecraft, which sets OpenGL's depth mask.
     */
    public static void depthMask(boolean flag) { depthMask = flag; }
}
