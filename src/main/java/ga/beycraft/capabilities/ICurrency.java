/*
 * Contract for a float currency balance that can be read, raised or set.
 */
package ga.beycraft.capabilities;

public interface ICurrency
{
    float getCurrency();

    void increaseCurrency(float currency);

    void setCurrency(float currency);

}
