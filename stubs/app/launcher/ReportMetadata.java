package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): the stored
 * report records: the in-memory store and the workers that write it, saved to the repository under
 * the key (the table it extends).
 */
public final class ReportMetadata extends Table {
    public final Object recordStore;
    public final Object workers;

    public ReportMetadata(Repository repository, String key, RecordStore recordStore, CountryParser workers) {
        super(repository, key);
        this.recordStore = recordStore;
        this.workers = workers;
    }
}
