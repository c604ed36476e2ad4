package app.launcher;

/** A call with no arguments and no result. */
public interface SimpleCallback {
    void call();
}
