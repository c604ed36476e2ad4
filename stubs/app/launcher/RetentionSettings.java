package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): how many
 * event files a session keeps on disk.
 */
public final class RetentionSettings {
    public final int maxFiles;

    public RetentionSettings(int maxFiles) {
        this.maxFiles = maxFiles;
    }
}
