package app.launcher;

/** Names the part of the app a client's reports come from, e.g. "measurement:api". */
public final class ReportTag {
    /**
     * Stored as given; no format is enforced on the name.
     */
    public final String name;

    public ReportTag(String name) {
        this.name = name;
    }
}
