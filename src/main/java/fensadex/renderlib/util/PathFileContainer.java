/*
 * Backs a file container with a filesystem path. getStream opens the path again on every call, and
 * save and load write and read the path as a string.
 */
package fensadex.renderlib.util;

import fensadex.renderlib.caching.serialization.Serializer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * A file on disk, saved as its path.
 */
public class PathFileContainer implements IFileContainer {
    private Path path;

    /**
     * Used when loading: the object starts empty, and load must run before getStream, since only
     * load sets the path here.
     */
    public PathFileContainer() {}

    public PathFileContainer(Path path) {
        this.path = path;
    }

    @Override
    public InputStream getStream() throws IOException {
        return Files.newInputStream(path);
    }

    @Override
    public void save(Serializer.Out s) throws IOException {
        s.writeStr(path.toString());
    }

    @Override
    public void load(Serializer.In s) throws IOException {
        // The string is turned back into a path as written, so a relative path resolves against
        // the working directory at the time of use.
        path = Path.of(s.readStr());
    }
}
