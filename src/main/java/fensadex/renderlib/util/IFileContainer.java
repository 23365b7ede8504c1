/*
 * Lets HashedFile read a file's bytes without knowing where they come from. Implementations are
 * listed in RenderLibRegistry.FileContainer, which saves each container as its index.
 */
package fensadex.renderlib.util;

import fensadex.renderlib.caching.serialization.ILoadable;

import java.io.IOException;
import java.io.InputStream;

/**
 * A source of file contents that can be saved and loaded; each opened stream starts at the
 * beginning.
 */
public interface IFileContainer extends ILoadable {
    InputStream getStream() throws IOException;
}
