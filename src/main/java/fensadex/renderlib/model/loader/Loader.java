/*
 * Declares the one operation a model reader provides; OBJLoader implements it by parsing vertex
 * and face lines into a Model.
 */
package fensadex.renderlib.model.loader;

import fensadex.renderlib.exception.ModelLoadException;
import fensadex.renderlib.model.Model;

import java.io.InputStream;

public interface Loader {
    /**
     * Reads a model from in; throws ModelLoadException when in is not a model this loader can
     * read. The stream is not closed.
     */
    Model load(InputStream in) throws ModelLoadException;
}
