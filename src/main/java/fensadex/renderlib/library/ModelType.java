/*
 * Pairs each model format with one shared Loader instance, created when the enum is initialised,
 * and with a file extension. fromFileExtension scans the constants in declaration order and
 * returns the first exact, case-sensitive match, or null if none matches.
 */
package fensadex.renderlib.library;

import fensadex.renderlib.model.loader.Loader;
import fensadex.renderlib.model.loader.OBJLoader;
import fensadex.renderlib.model.loader.OBJLoader3DS;
import fensadex.renderlib.model.loader.OBJLoaderBlender;

public enum ModelType {
    OBJ(new OBJLoader(), "obj"),
    /**
     * Asking for the extension "none" returns OBJ_BLENDER, because it is declared before OBJ_3DS.
     */
    OBJ_BLENDER(new OBJLoaderBlender(), "none"),
    OBJ_3DS(new OBJLoader3DS(), "none");

    public final Loader loader;
    public final String fileExtension;

    ModelType(Loader loader, String fileExtension) {
        this.loader = loader;
        this.fileExtension = fileExtension;
    }

    public static ModelType fromFileExtension(String fileExtension) {
        for (ModelType t : ModelType.values()) {
            if (t.fileExtension.equals(fileExtension)) return t;
        }
        return null;
    }
}
