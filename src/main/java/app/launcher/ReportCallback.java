package app.launcher;

/** Hears that a report went out; the kind says whose report it was. */
public final class ReportCallback {
    public final int kind;
    // Set by whoever sends the report.
    public Object client;
    /**
     * The time of the report, set together with client before onSuccess runs.
     */
    public long elapsedRealtime;

    public ReportCallback(int kind) {
        this.kind = kind;
    }

    public void onSuccess(Object result) {
        switch (kind) {
            case 4:
                // A measurement report: the next one waits its interval from this report's time.
                ((MeasurementReporter) client).lastReportTime.set(elapsedRealtime);
                return;
            default:
                // Only kind 4 is handled; any other kind arriving here is an error.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
