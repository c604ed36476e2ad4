package common;

/**
 * A corner treatment picked by kind; kind 5 is the plain rounded corner.
 */
public final class KeyComparator extends EdgeShape {
    public final int kind;

    public KeyComparator(int kind) {
        // Only kind 5 is known; any other fails when it is built, not when it is drawn.
        if (kind != 5) {
            throw new IllegalArgumentException("unknown corner kind " + kind);
        }
        this.kind = kind;
    }
}
