package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): the report
 * workers; disk writes go to the disk worker.
 */
public final class CountryParser {
    public final Object diskWorker;

    public CountryParser(TaskExecutor diskWorker) {
        this.diskWorker = diskWorker;
    }
}
