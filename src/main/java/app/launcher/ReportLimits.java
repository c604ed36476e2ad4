package app.launcher;

/** The report limits in force. */
public final class ReportLimits {
    public static final LimitConfig instance = new LimitConfig();

    private ReportLimits() {
    }
}
