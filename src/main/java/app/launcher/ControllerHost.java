package app.launcher;

/** Holds the screen controllers that are live; see ControllerHostImpl. */
public interface ControllerHost {
}
