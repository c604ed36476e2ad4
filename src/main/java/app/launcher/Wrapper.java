package app.launcher;

/** Wraps the session that controls a window. */
public final class Wrapper {
    public final Session controller;

    /**
     * The session is fixed when the wrapper is built; the field is final.
     */
    public Wrapper(Session controller) {
        this.controller = controller;
    }
}
