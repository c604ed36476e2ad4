package app.launcher;

/** Three floats, such as a keyframe's position and its two values (see VectorStops). */
public final class Vector3F {
    /**
     * An immutable triple without equals, so instances compare by identity.
     */
    public final float x;
    public final float y;
    public final float z;

    public Vector3F(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
