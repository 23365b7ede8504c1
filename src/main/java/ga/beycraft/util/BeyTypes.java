/*
 * The four bey types; each ItemBeyDriver stores one.
 */
package ga.beycraft.util;

public enum BeyTypes {
    ATTACK, DEFENSE, STAMINA, BALANCE
}
