package app.launcher;

/** Follows the network state while its owner lives; one collection at a time. */
public final class NetworkStateWatcher {
    /**
     * A new collection cancels this job before it starts.
     */
    public CoroutineJob networkStateJob;
    /** The last state seen. */
    public Object state;
}
