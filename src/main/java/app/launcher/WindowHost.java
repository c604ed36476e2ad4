package app.launcher;

/** A host shown in a window. */
public interface WindowHost {
    /** Whether the window has its decor view, so views can be added to it. */
    boolean isWindowAttached();
}
