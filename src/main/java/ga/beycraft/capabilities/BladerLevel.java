/*
 * Per-player blader progress: a level fed by experience, and a timed resonance state advanced by
 * tick. Experience rolls over into levels against a threshold that does not change with level, and
 * resonance counts ticks from its start until it switches itself off. Storage saves and restores
 * every field under fixed keys and works only with this class, since it casts to BladerLevel.
 */
package ga.beycraft.capabilities;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class BladerLevel implements IBladerLevel
{
    // Ticks a resonance lasts once started.
    private static final int RESONANCE_TICKS = 200;

    private int level = 1;
    private float experience = 0;
    private float expForNextLevel = 100;
    private boolean inResonance = false;
    private int resonanceCount = 0;

    @Override
    public int getBladerLevel() {
        return level;
    }

    @Override
    public void increaseExperience(float exp) {
        experience += exp;
        // Loops so that one large gain can add several levels and keep the remainder. From 90 of
        // 100, adding 230 gives 320, then 220, 120 and 20, three levels up.
        while (experience >= expForNextLevel) {
            experience -= expForNextLevel;
            level++;
        }
    }

    @Override
    public void setExperience(float exp) {
        // Sets experience directly with no level-up check, even at or above the threshold.
        experience = exp;
    }

    @Override
    public float getExperience() {
        return experience;
    }

    @Override
    public void setExpForNextLevel(float exp) {
        expForNextLevel = exp;
    }

    @Override
    public float getExpForNextLevel() {
        return expForNextLevel;
    }

    @Override
    public boolean isInResonance() {
        return inResonance;
    }

    @Override
    public void setInResonance(boolean start) {
        inResonance = start;
        // Starting, even in the middle of a resonance, restarts the count from zero; stopping
        // leaves the count as it is.
        if (start)
            resonanceCount = 0;
    }

    @Override
    public void increaseResonanceCount() {
        resonanceCount++;
    }

    @Override
    public void tick() {
        if (inResonance) {
            increaseResonanceCount();
            // Ends the resonance on the tick the count reaches RESONANCE_TICKS: started at 0, it
            // ends on the 200th tick.
            if (resonanceCount >= RESONANCE_TICKS)
                setInResonance(false);
        }
    }

    public static class Storage implements Capability.IStorage<IBladerLevel>
    {
        @Override
        public INBT writeNBT(Capability<IBladerLevel> capability, IBladerLevel instance, Direction side) {
            BladerLevel b = (BladerLevel) instance;
            CompoundNBT nbt = new CompoundNBT();
            nbt.func_74768_a("level", b.level);
            nbt.func_74776_a("experience", b.experience);
            nbt.func_74776_a("expForNextLevel", b.expForNextLevel);
            nbt.func_74757_a("inResonance", b.inResonance);
            nbt.func_74768_a("resonanceCount", b.resonanceCount);
            return nbt;
        }

        @Override
        public void readNBT(Capability<IBladerLevel> capability, IBladerLevel instance, Direction side, INBT nbt) {
            BladerLevel b = (BladerLevel) instance;
            CompoundNBT tag = (CompoundNBT) nbt;
            b.level = tag.func_74762_e("level");
            b.experience = tag.func_74760_g("experience");
            b.expForNextLevel = tag.func_74760_g("expForNextLevel");
            b.inResonance = tag.func_74767_n("inResonance");
            b.resonanceCount = tag.func_74762_e("resonanceCount");
        }
    }
}
