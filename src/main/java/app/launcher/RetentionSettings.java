package app.launcher;

/** How many event files a session keeps on disk. */
public final class RetentionSettings {
    public final int maxFiles;

    public RetentionSettings(int maxFiles) {
        this.maxFiles = maxFiles;
    }
}
