package app.launcher;

/** The log tags the reporting code writes under. */
public enum LogTag {
    CRASHLYTICS
}
