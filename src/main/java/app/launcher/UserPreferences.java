package app.launcher;

/** The user's choices the calendar list reads. */
public interface UserPreferences {
    /** Whether temperatures are shown as measured rather than as felt. */
    boolean useActualTemperature();
}
