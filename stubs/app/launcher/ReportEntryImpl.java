package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): a report
 * entry's values as received.
 */
public final class ReportEntryImpl implements ReportEntry {
    public final String id;
    public final String levelId;
    public final String value;
    public final String variant;
    public final long version;

    public ReportEntryImpl(String id, String levelId, String value, String variant, long version) {
        this.id = id;
        this.levelId = levelId;
        this.value = value;
        this.variant = variant;
        this.version = version;
    }
}
