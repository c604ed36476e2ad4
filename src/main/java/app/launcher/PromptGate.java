package app.launcher;

/** Whether a prompt may complete now; while closed its answer waits. */
public final class PromptGate {
    /**
     * Volatile, so a change made on one thread is seen by the others.
     */
    public volatile boolean open;
}
