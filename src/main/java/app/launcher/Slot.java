package app.launcher;

/** One playing slot and the item timeline it plays. */
public final class Slot {
    /**
     * Null until a timeline is assigned.
     */
    public Timeline timeline;
}
