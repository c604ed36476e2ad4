package app.launcher;

/**
 * Mutable holder of an int, for a value a callback changes after it is made.
 */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
