package app.launcher;

/** Leads on from a finished step, such as a chosen icon look, to the next. */
public interface NavigationCallback {
    void onContinue(int fromStep);
}
