/*
 * Counts a stream's bytes by draining it into a sink that discards them, which leaves the stream
 * at its end.
 */
package fensadex.renderlib.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtil {
    /**
     * Reads the stream to its end and returns the number of bytes read.
     */
    public static int getSize(InputStream in) throws IOException {
        return (int) in.transferTo(OutputStream.nullOutputStream());
    }
}
