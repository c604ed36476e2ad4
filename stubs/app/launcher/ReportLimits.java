package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): the report
 * limits in force.
 */
public final class ReportLimits {
    public static final LimitConfig instance = new LimitConfig();

    private ReportLimits() {
    }
}
