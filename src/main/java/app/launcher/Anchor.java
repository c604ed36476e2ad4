package app.launcher;

/** One side of a widget, with the margin kept from what it is constrained to. */
public final class Anchor {
    /**
     * Left at 0 until set, the default for an int field.
     */
    public int margin;
}
