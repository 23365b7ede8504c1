/*
 * Keeps the three vectors an object's local matrix is built from. The setters change them in
 * place, and matrix() rebuilds the matrix on every call, so changes take effect on the next
 * forceTransformUpdate.
 */
package fensadex.renderlib.tracking;

import fensadex.renderlib.math.Matrix4f;
import fensadex.renderlib.math.Vector3;

/**
 * Position, rotation (Euler angles in degrees) and scale of a RenderObject relative to its parent.
 */
public class Transform {
    private final Vector3 position = new Vector3(0, 0, 0);
    private final Vector3 rotation = new Vector3(0, 0, 0);
    private final Vector3 scale = new Vector3(1, 1, 1);

    public void setPosition(float x, float y, float z) {
        position.set(x, y, z);
    }

    /** Adds to the rotation. */
    public void rotate(float x, float y, float z) {
        rotation.set(rotation.add(x, y, z));
    }

    /** Multiplies the scale. */
    public void scale(float x, float y, float z) {
        // Repeated calls compound: scale(2, 2, 2) twice from the start gives a scale of 4 on each
        // axis.
        scale.set(scale.mul(x, y, z));
    }

    // translation * rotation * scale: a point is scaled, then turned, then moved.
    Matrix4f matrix() {
        // For example, position (1, 0, 0), no rotation and scale 2 send the local point (1, 0, 0)
        // first to (2, 0, 0), then to (3, 0, 0).
        return Matrix4f.translation(position.x, position.y, position.z)
                .mul(Matrix4f.rotation(rotation.x, rotation.y, rotation.z))
                .mul(Matrix4f.scale(scale.x, scale.y, scale.z));
    }
}
