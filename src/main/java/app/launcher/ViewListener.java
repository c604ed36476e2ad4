package app.launcher;

/**
 * Hears the events of the view of a ViewState.
 */
public interface ViewListener {
}
