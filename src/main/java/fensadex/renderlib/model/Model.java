/*
 * Keeps both arrays as given, without copying or checking them. A quad stored as two triangles has
 * 12 vertex floats and 6 indices.
 */
package fensadex.renderlib.model;

/**
 * A triangle mesh: vertices holds x, y, z per vertex; triangles holds three vertex indices (from
 * 0) per triangle.
 */
public class Model {
    public final float[] vertices;
    public final int[] triangles;

    public Model(float[] vertices, int[] triangles) {
        this.vertices = vertices;
        this.triangles = triangles;
    }
}
