package common;

/**
 * Makes the parts of shapes.
 */
public final class ShapeHelper {
    public static final int ROUNDED = 0;

    private ShapeHelper() {
    }

    // The corner treatment of a corner family; 0 rounds the corner.
    public static EdgeShape createEdge(int family) {
        switch (family) {
            case ROUNDED:
                return new EdgeShape();
            default:
                // Only the rounded family is known; any other family fails at once.
                throw new IllegalArgumentException("unknown corner family " + family);
        }
    }
}
