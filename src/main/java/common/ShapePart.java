package common;

import android.graphics.Path;

/**
 * An edge of a shape's outline, between two corners; picked by kind, where 0 is a straight edge.
 */
public class ShapePart {
    // The running dependency container; null until LauncherModules.initialize starts it.
    public static KoinRegistry koinApplication;

    public final int kind;

    public ShapePart(int kind) {
        this.kind = kind;
    }

    // Continues the outline from its current point to (x, y), the start of the next corner.
    public void addEdge(Path path, float x, float y) {
        switch (kind) {
            case 0:
                path.lineTo(x, y);
                return;
            default:
                // Only the straight edge is known. Any other kind fails while the outline is
                // built, not when the part is constructed.
                throw new IllegalStateException("unknown edge kind " + kind);
        }
    }
}
