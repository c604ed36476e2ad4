package app.launcher;

/** A count a listener advances across calls (how many blink steps have passed). */
public final class MutableCounter {
    /**
     * Starts at 0 and is changed only by whoever holds it.
     */
    public int count;
}
