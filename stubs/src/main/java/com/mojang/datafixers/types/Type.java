// Stand-in for Mojang's DataFixerUpper: only named by TileEntityType.Builder.
package com.mojang.datafixers.types;

/**
 * Has no members, unlike DataFixerUpper's Type.
 */
public abstract class Type<A> {}
