package app.launcher;

/**
 * The background a ViewState gives its view.
 */
public class ViewBackground {
}
