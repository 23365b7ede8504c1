/*
 * A concrete Ability that adds nothing to its empty abstract base.
 */
package ga.beycraft.abilities;

public class SpeedReboot extends Ability {
}
