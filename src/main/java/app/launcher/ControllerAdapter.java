package app.launcher;

/** Where a screen controller's views go; see ViewToggler. */
public interface ControllerAdapter {
}
