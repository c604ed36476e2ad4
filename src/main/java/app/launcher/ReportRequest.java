package app.launcher;

import java.util.List;

/** A batch of reported calls, in the format numbered by version. */
public final class ReportRequest {
    public final int version;
    public final List<ReportItem> items;

    public ReportRequest(int version, List<ReportItem> items) {
        this.version = version;
        // The list is kept as passed, not copied, so later changes to it show here.
        this.items = items;
    }
}
