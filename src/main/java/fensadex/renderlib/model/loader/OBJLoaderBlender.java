package fensadex.renderlib.model.loader;

/**
 * OBJ as Blender exports it; read like any OBJ file.
 */
public class OBJLoaderBlender extends OBJLoader {}
