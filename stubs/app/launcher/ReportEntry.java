package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): one entry of
 * the state a report sender sends.
 */
public interface ReportEntry {
}
