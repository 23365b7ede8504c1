/*
 * Folds a null test and its handler into one call, so a caller can write if (isNull(value,
 * handler)) return.
 */
package fensadex.renderlib.util;

public class ValidationUtil {
    /**
     * True, after running onNull, when value is null.
     */
    public static boolean isNull(Object value, Runnable onNull) {
        if (value != null) return false;
        onNull.run();
        return true;
    }
}
