package app.launcher;

/** Carries flags. */
public interface Flagged {
    /**
     * A bit set, read with masks.
     */
    int getFlags();
}
