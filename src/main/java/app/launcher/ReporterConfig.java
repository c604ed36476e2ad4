package app.launcher;

/** What a reporter needs besides its client: the clock it is built to run on. */
public final class ReporterConfig {
    /**
     * Final, so the clock can't be swapped after construction.
     */
    public final Clock clock;

    public ReporterConfig(Clock clock) {
        this.clock = clock;
    }
}
