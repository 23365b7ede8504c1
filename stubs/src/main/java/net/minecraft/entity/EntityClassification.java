// Stand-in for Minecraft 1.16.5 (not the real game): spawn groups.
package net.minecraft.entity;

/**
 * Only two of Minecraft's spawn groups exist here.
 */
public enum EntityClassification { CREATURE, MISC }
