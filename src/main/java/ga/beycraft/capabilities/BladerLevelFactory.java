/*
 * Supplies a fresh BladerLevel, typed as IBladerLevel, each time call runs.
 */
package ga.beycraft.capabilities;

import java.util.concurrent.Callable;

public class BladerLevelFactory implements Callable<IBladerLevel>
{
    @Override
    public IBladerLevel call() throws Exception {
        return new BladerLevel();
    }
}
