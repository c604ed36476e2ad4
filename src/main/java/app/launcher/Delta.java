package app.launcher;

/** A period's duration, filled in by the timeline asked for it. */
public final class Delta {
    /**
     * Holds 0 until the timeline fills it.
     */
    public long durationUs;
}
