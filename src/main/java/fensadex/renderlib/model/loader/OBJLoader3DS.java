package fensadex.renderlib.model.loader;

/**
 * OBJ as 3DS exports it; read like any OBJ file.
 */
public class OBJLoader3DS extends OBJLoader {}
