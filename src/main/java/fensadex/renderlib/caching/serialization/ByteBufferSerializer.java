/*
 * Writes a buffer as an int capacity followed by every byte from index 0 to capacity, ignoring
 * position and limit. Loading puts that many bytes into a caller-supplied buffer, then flips it.
 */
package fensadex.renderlib.caching.serialization;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferSerializer {

    public static void save(Serializer.Out s, ByteBuffer buf, boolean isDirect) throws IOException {
        s.writeI(buf.capacity());
        for(int i = 0; i < buf.capacity(); i++)
            s.writeB(buf.get(i));
    }

    public static ByteBuffer load(Serializer.In s, ByteBuffer buf, boolean isDirect) throws IOException {
        int capacity = s.readI();
        for(int i = 0; i < capacity; i++)
            buf.put(s.readB());
        buf.flip();
        return buf;
    }

}
