package app.launcher;

/** The report workers; disk writes go to the disk worker. */
public final class CountryParser {
    public final Object diskWorker;

    public CountryParser(TaskExecutor diskWorker) {
        this.diskWorker = diskWorker;
    }
}
