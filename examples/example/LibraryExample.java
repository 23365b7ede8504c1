/*
 * Runs in three stages that share one temporary file and one HashedFile. First a Serializer.Out
 * writes into an in-memory byte array. Then a Serializer.In reads that array back. Last, the file
 * is rewritten between two comparisons. The reads must repeat the writes' order and types exactly
 * (int, float, string, list, map, then the HashedFile), because each read call takes the next
 * value from the same byte stream.
 */
package example;

import fensadex.renderlib.caching.serialization.Serializer;
import fensadex.renderlib.caching.util.HashedFile;
import fensadex.renderlib.util.PathFileContainer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes values, a list, a map and a HashedFile with Serializer, reads them back, and checks a
 * file for changes with HashedFile.
 */
public class LibraryExample {
    public static void main(String[] args) throws Exception {
        Path file = Files.createTempFile("renderlib", ".txt");
        Files.writeString(file, "hello render library");
        HashedFile hashed = new HashedFile(new PathFileContainer(file), 8);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Serializer.Out out = new Serializer.Out(new DataOutputStream(bytes));
        out.writeI(42);
        out.writeF(1.5f);
        out.writeStr("bey");
        out.writeList(List.of(1, 2, 3), Integer.class);
        // Map.of with several entries has no fixed iteration order; with one entry the written
        // order is certain. On reading, the LinkedHashMap keeps whatever order comes back.
        out.writeMap(Map.of("speed", 3.5f), String.class, Float.class);
        out.write(hashed);
        System.out.println("wrote " + bytes.size() + " bytes");

        Serializer.In in = new Serializer.In(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        System.out.println(in.readI() + " " + in.readF() + " " + in.readStr());
        List<Integer> list = in.readList(ArrayList::new, Integer.class);
        Map<String, Float> map = in.readMap(LinkedHashMap::new, String.class, Float.class);
        System.out.println(list + " " + map);
        HashedFile loaded = in.read(HashedFile::new);
        System.out.println("loaded hash equals original: " + loaded.isEqualTo(hashed));

        // This line and the one after the rewrite print the same expression, so only the file
        // contents differ between them. The labels expect equal before the change and not equal
        // after it.
        System.out.println("unchanged file equal: " + new HashedFile(hashed).isEqualTo(hashed));
        Files.writeString(file, "hello render libraries");
        System.out.println("changed file equal: " + new HashedFile(hashed).isEqualTo(hashed));
        Files.delete(file);
    }
}
