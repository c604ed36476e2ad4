package app.launcher;

/** A host of screens: the scope their work runs in, and its stop. */
public interface ScreenHost {
    /** Cancelled when the host is destroyed. */
    LifecycleScope getHostScope();

    void onHostStop();
}
