/*
 * Creates objects from a Class through its no-argument constructor; Temporary uses this to fill
 * its ring slots.
 */
package fensadex.renderlib.util;

public class ClassUtil {
    /**
     * A new instance through the no-argument constructor; any failure is rethrown unchecked.
     */
    public static <T> T instance(Class<T> type) {
        try {
            // An exception thrown by the constructor itself arrives wrapped in
            // InvocationTargetException, which is a ReflectiveOperationException, so it becomes
            // the cause too.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Cannot instantiate " + type.getName(), ex);
        }
    }
}
