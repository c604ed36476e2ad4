package app.launcher;

/** The one a sheet's answer is for: told which way the user chose. */
public interface ActionCallback {
    void onChoice(boolean enabled);
}
