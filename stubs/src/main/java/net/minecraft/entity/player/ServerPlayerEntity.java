// Stand-in for Minecraft 1.16.5 (not the real game): a player on the server.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(World world, String name) { super(world, name); }
}
