/*
 * Prints warnings to standard error with a fixed library prefix, formatting the arguments with
 * String.format.
 */
package fensadex.renderlib.util;

public class ConsoleLogger {
    public static void warn(String format, Object... args) {
        System.err.println("[RenderLib] WARN: " + String.format(format, args));
    }
}
