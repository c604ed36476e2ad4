package app.launcher;

/** Holds the launcher's database for the screens that read from it. */
public interface DatabaseHolder {
    /** The work the holder has queued and not yet done; a holder that queues none has none. */
    default PendingWork getPending() {
        // A new empty PendingWork each time it is called.
        return new PendingWork(java.util.Collections.emptyList());
    }
}
