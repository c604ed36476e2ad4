package app.launcher;

/** Tells the user that something failed. */
public interface ErrorSnackbar {
    void show(Throwable error);
}
