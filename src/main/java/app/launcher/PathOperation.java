package app.launcher;

import android.graphics.Matrix;
import android.graphics.Path;

/** One step of a shape's outline, applied to a path under the shape's current transform. */
public abstract class PathOperation {
    /** Scratch matrix shared by every operation, so transforms must not run on several threads at once. */
    public static final Matrix tempMatrix = new Matrix();

    /** Adds this step to path, whose points are already in transformed coordinates. */
    public abstract void transform(Matrix matrix, Path path);
}
