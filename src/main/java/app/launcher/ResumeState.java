package app.launcher;

/** Where an owner's work stands: how often it ran to its end, and what it answered last. */
public final class ResumeState {
    /**
     * Plain, unguarded fields: read and write them from one thread.
     */
    public int runs;
    public Object last;
}
