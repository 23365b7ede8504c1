// Stand-in for Minecraft 1.16.5 (not the real game): a connection; there is no network.
package net.minecraft.network;

public class NetworkManager {}
