package app.launcher;

/** Where a choice the user made in a prompt is stored. */
public interface PreferenceStore {
    void setOptedIn(boolean optedIn);
}
