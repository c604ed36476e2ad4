package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): the log tags
 * the reporting code writes under.
 */
public enum LogTag {
    CRASHLYTICS
}
