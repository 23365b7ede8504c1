/*
 * Supplies a new Currency instance, typed as ICurrency, on every call.
 */
package ga.beycraft.capabilities;

import java.util.concurrent.Callable;

public class CurrencyFactory implements Callable<ICurrency>
{
    @Override
    public ICurrency call() throws Exception {
        return new Currency();
    }
}
