package app.launcher;

/** Records the launcher's usage events. */
public interface Tracker {
    /** Whether usage is being recorded. */
    boolean isEnabled();

    /** Records a property of this user that later events are reported with. */
    void setUserProperty(String name, String value);
}
