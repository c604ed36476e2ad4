package app.launcher;

/**
 * What drives the view of a ViewState.
 */
public class ViewController {
}
