package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): where a
 * saved list goes: the repository that keeps it and the key it is kept under; for one value, the
 * value waiting to be written and the dispatcher its write is posted to.
 */
public class Table {
    public final Object repository;
    public final Object key;
    /** The value last set, marked while it waits to be written. */
    public final Object ref = new java.util.concurrent.atomic.AtomicMarkableReference<String>(null, false);
    /** The holder of the dispatcher its writes are posted to; null where nothing is written later. */
    public final Object target;

    public Table(Repository repository, String key) {
        this(repository, key, null);
    }

    public Table(Repository repository, String key, DispatcherHolder target) {
        this.repository = repository;
        this.key = key;
        this.target = target;
    }
}
