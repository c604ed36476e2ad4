package app.launcher;

/** Supplies the extra services (reporting, analytics) a screen is handed. */
public interface ExtraProvider {
    /** Records that the named event happened. */
    void logEvent(String event);
}
