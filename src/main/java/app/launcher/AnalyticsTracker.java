package app.launcher;

/** Records a screen's analytics events through the reporting it was handed. */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    public static void logEvent(ExtraProvider reporter, String event) {
        // A null reporter throws here; the event is passed on unchanged.
        reporter.logEvent(event);
    }
}
