package app.launcher;

/** Supplies the extra services (reporting, analytics) a screen is handed. */
public interface ExtraProvider {
    /** Records that the named event happened. */
    void logEvent(String event);

    /** Records an event with its parameters; by default the event alone. */
    default void trackEvent(String event, android.os.Bundle params) {
        logEvent(event);
    }

    /** Records a property of the user, such as a setting they chose; by default as an event. */
    default void setProperty(String name, String value) {
        logEvent(name + "=" + value);
    }
}
