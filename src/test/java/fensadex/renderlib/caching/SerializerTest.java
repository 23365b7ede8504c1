/*
 * Tests Serializer.Out and Serializer.In by writing values into an in-memory byte array and
 * reading them back. It also tests HashedFile, which keeps per-block checksums of a file to detect
 * changes. The roundTrip helper lets each test write through a lambda and then read in the same
 * order. The cases cover every typed writer, null values, lists and maps with element classes, the
 * warning path for unsupported element types, and checksum results when content, read chunking or
 * file existence change.
 */
package fensadex.renderlib.caching;

import static org.junit.jupiter.api.Assertions.*;

import fensadex.renderlib.caching.serialization.Serializer;
import fensadex.renderlib.caching.util.HashedFile;
import fensadex.renderlib.util.PathFileContainer;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SerializerTest {
    /**
     * JUnit creates a fresh temporary directory for each test and deletes it afterwards.
     */
    @TempDir
    Path dir;

    /**
     * A functional interface, so a writer lambda may throw IOException.
     */
    interface Writes { void to(Serializer.Out out) throws IOException; }

    /**
     * The reader is built over the bytes as they stand once the writer returns, so reads must
     * follow the write order exactly.
     */
    static Serializer.In roundTrip(Writes w) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        w.to(new Serializer.Out(new DataOutputStream(bytes)));
        return new Serializer.In(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    }

    @Test
    void everyKindReadsBackInOrder() throws IOException {
        Path file = Files.writeString(dir.resolve("a.obj"), "v 0 0 0");
        // 4 is the block size, so the seven bytes here form blocks of 4 and 3.
        HashedFile hashed = new HashedFile(new PathFileContainer(file), 4);
        Serializer.In in = roundTrip(out -> {
            out.writeL(-5L); out.writeI(7); out.writeS((short) 3); out.writeB((byte) -1);
            out.writeBool(true); out.writeF(0.25f); out.writeD(2.5);
            // Null strings and null arrays are accepted and come back as null.
            out.writeStr("bey"); out.writeStr(null);
            out.writeIArr(new int[] {1, 2}); out.writeLArr(null);
            out.writeList(List.of("a", "b"), String.class);
            out.writeMap(Map.of(1, true), Integer.class, Boolean.class);
            out.writeBuf(ByteBuffer.wrap(new byte[] {9, 8, 7}));
            out.write(hashed);
            // write(Object) picks the encoding from the runtime type, and null is allowed.
            out.write((Object) 4.5f); out.write((Object) "s"); out.write((Object) hashed); out.write((Object) null);
        });
        assertEquals(-5L, in.readL());
        assertEquals(7, in.readI());
        assertEquals(3, in.readS());
        // -1 survives the round trip, so the byte keeps its sign.
        assertEquals(-1, in.readB());
        assertTrue(in.readBool());
        assertEquals(0.25f, in.readF());
        assertEquals(2.5, in.readD());
        assertEquals("bey", in.readStr());
        assertNull(in.readStr());
        assertArrayEquals(new int[] {1, 2}, in.readIArr());
        assertNull(in.readLArr());
        // readList takes a collection factory and the element class.
        List<String> list = in.readList(ArrayList::new, String.class);
        assertEquals(List.of("a", "b"), list);
        Map<Integer, Boolean> map = in.readMap(HashMap::new, Integer.class, Boolean.class);
        assertEquals(Map.of(1, true), map);
        // ByteBuffer.equals compares the remaining bytes, so this passes only if readBuf returns
        // the buffer positioned at its start.
        assertEquals(ByteBuffer.wrap(new byte[] {9, 8, 7}), in.readBuf(() -> ByteBuffer.allocate(3)));
        assertTrue(in.read(HashedFile::new).isEqualTo(hashed));
        // A factory returning null is enough for Float and String, whose values come from the
        // stream alone.
        assertEquals(4.5f, in.read(() -> null, Float.class));
        assertEquals("s", in.read(() -> null, String.class));
        assertTrue(in.read(HashedFile::new, HashedFile.class).isEqualTo(hashed));
        // A null written through write(Object) reads back as null, even with Integer as the
        // expected class.
        assertNull(in.read(() -> null, Integer.class));
    }

    /**
     * An element class with no encoding is skipped with a message on stderr, yet the reader must
     * still land on the following value, 99.
     */
    @Test
    void unsupportedElementTypeWarnsAndKeepsStreamAligned() throws IOException {
        // stderr is swapped to capture the warning and restored in finally, so later output goes
        // to the real stream.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            Serializer.In in = roundTrip(out -> {
                out.writeList(List.of(new Object()), Object.class);
                out.writeMap(Map.of("k", new Object()), String.class, Object.class);
                out.writeI(99);
            });
            List<Object> list = in.readList(ArrayList::new, Object.class);
            Map<String, Object> map = in.readMap(HashMap::new, String.class, Object.class);
            // The unsupported elements are dropped, so both collections come back empty.
            assertTrue(list.isEmpty());
            assertTrue(map.isEmpty());
            // Reading 99 here proves the skipped elements left no stray bytes in between.
            assertEquals(99, in.readI());
        } finally {
            System.setErr(err);
        }
        // The message names the rejected class and is checked after stderr is restored.
        assertTrue(log.toString().contains("Unsupported data type: java.lang.Object"));
    }

    @Test
    void hashedFileSeesChangeInLastShortBlockAndSurvivesSaveLoad() throws IOException {
        Path file = Files.writeString(dir.resolve("m.obj"), "0123456789"); // blocks 4, 4, 2
        HashedFile before = new HashedFile(new PathFileContainer(file), 4);
        // There is one checksum per block, including the short last block.
        assertEquals(3, before.checksums.length);
        // The HashedFile(HashedFile) constructor re-hashes the file now on disk, so unchanged
        // content compares equal.
        assertTrue(new HashedFile(before).isEqualTo(before));

        HashedFile loaded = roundTrip(out -> out.write(before)).read(HashedFile::new);
        // Checksums survive saving and loading.
        assertTrue(loaded.isEqualTo(before));

        // Only the last byte changes, inside the two-byte final block, so short blocks must be
        // hashed too.
        Files.writeString(file, "012345678X");
        // Re-hashing from loaded reads the changed file, which no longer matches before.
        assertFalse(new HashedFile(loaded).isEqualTo(before));

        byte[] b = Files.readAllBytes(file);
        HashedFile split = new HashedFile(new PathFileContainer(file) { // its channel reads 3 bytes, then 7
            public InputStream getStream() {
                return new SequenceInputStream(new ByteArrayInputStream(b, 0, 3), new ByteArrayInputStream(b, 3, 7));
            }
        }, 4);
        // The split stream hashes equal to a normal re-hash, so block checksums do not depend on
        // how reads are chunked.
        assertTrue(split.isEqualTo(new HashedFile(loaded)));
        Files.delete(file);
        // Once the file is deleted, two re-hashes of it are unequal, so a missing file does not
        // count as unchanged.
        assertFalse(new HashedFile(loaded).isEqualTo(new HashedFile(loaded)));
    }
}
