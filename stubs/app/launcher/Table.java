package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): where a
 * saved list goes: the repository that keeps it and the key it is kept under.
 */
public class Table {
    public final Object repository;
    public final Object key;

    public Table(Repository repository, String key) {
        this.repository = repository;
        this.key = key;
    }
}
