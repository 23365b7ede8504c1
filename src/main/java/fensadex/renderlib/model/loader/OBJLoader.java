/*
 * Parses OBJ text line by line into growable float and int lists, then copies them into a Model's
 * arrays. A read or parse failure, a face with fewer than three vertices, or an index outside the
 * vertices read all become a ModelLoadException with no detail. Indices are checked only after the
 * whole file is read, so a face may appear before the vertices it uses.
 */
package fensadex.renderlib.model.loader;

import fensadex.renderlib.exception.ModelLoadException;
import fensadex.renderlib.model.Model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the v and f lines of an OBJ file and skips every other line. A face of n >= 3 vertices
 * becomes n - 2 triangles fanned from its first vertex; the /vt/vn parts of an index are ignored.
 */
public class OBJLoader implements Loader {

    @Override
    public Model load(InputStream in) throws ModelLoadException {
        List<Float> vertices = new ArrayList<>();
        List<Integer> triangles = new ArrayList<>();
        try {
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = r.readLine()) != null; ) {
                // Trimming first keeps leading spaces from producing an empty first token. A blank
                // line splits into one empty token and matches neither branch.
                String[] t = line.trim().split("\\s+");
                if (t[0].equals("v")) {
                    // Only the first three numbers after v are read, so any further value on the
                    // line is ignored. Fewer than three make t[i] throw, which the catch below
                    // converts.
                    for (int i = 1; i <= 3; i++) vertices.add(Float.parseFloat(t[i]));
                } else if (t[0].equals("f")) {
                    if (t.length < 4) throw new ModelLoadException();
                    // For example, f 1 2 3 4 yields triangles (0, 1, 2) and (0, 2, 3), each fanned
                    // from the first vertex.
                    for (int i = 2; i + 1 < t.length; i++) {
                        triangles.add(index(t[1]));
                        triangles.add(index(t[i]));
                        triangles.add(index(t[i + 1]));
                    }
                }
            }
        } catch (IOException | RuntimeException ex) { // unreadable stream, bad number, missing coordinate
            throw new ModelLoadException();
        }
        float[] v = new float[vertices.size()];
        for (int i = 0; i < v.length; i++) v[i] = vertices.get(i);
        int[] f = new int[triangles.size()];
        for (int i = 0; i < f.length; i++) {
            f[i] = triangles.get(i);
            // v.length / 3 is the vertex count. With 6 floats, only indices 0 and 1 pass, so an
            // OBJ index of 3 (2 from 0) or of 0 (-1 from 0) is rejected.
            if (f[i] < 0 || f[i] >= v.length / 3) throw new ModelLoadException();
        }
        return new Model(v, f);
    }

    // "7", "7/1" or "7/1/2": the 1-based vertex index, returned from 0.
    private static int index(String token) {
        // A token with an empty first part, such as "/1", makes parseInt throw, and load turns
        // that into a ModelLoadException.
        return Integer.parseInt(token.split("/")[0]) - 1;
    }
}
