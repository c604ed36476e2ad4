package app.launcher;

/** Leads a multi-step setup on from the step that finished. */
public interface NavigationCallback {
    void onContinue(int fromStep);
}
