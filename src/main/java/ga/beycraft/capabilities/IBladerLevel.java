/*
 * Contract for blader progress: a level, experience with a next-level threshold, a resonance flag
 * with a counter, and a per-tick hook.
 */
package ga.beycraft.capabilities;

public interface IBladerLevel
{
    int getBladerLevel();

    void increaseExperience(float exp);

    void setExperience(float exp);

    float getExperience();

    void setExpForNextLevel(float exp);

    float getExpForNextLevel();

    boolean isInResonance();

    void setInResonance(boolean start);

    void increaseResonanceCount();

    void tick();

}
