/*
 * Empty abstract base type for abilities; it declares no state or behaviour.
 */
package ga.beycraft.abilities;

public abstract class Ability {
}
