package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): one stored
 * report entry, its value already capped.
 */
public final class ReportRecord {
    public final String id;
    public final String levelId;
    public final String value;
    public final String variant;
    public final long version;

    public ReportRecord(String id, String levelId, String value, String variant, long version) {
        this.id = id;
        this.levelId = levelId;
        this.value = value;
        this.variant = variant;
        this.version = version;
    }

    // Equal records make replaceAll see no change, so an unchanged set is not written again.
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReportRecord)) {
            return false;
        }
        ReportRecord o = (ReportRecord) other;
        return id.equals(o.id) && levelId.equals(o.levelId) && value.equals(o.value)
                && variant.equals(o.variant) && version == o.version;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, levelId, value, variant, version);
    }
}
