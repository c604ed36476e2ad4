package app.launcher;

/**
 * How a view of a ViewState is tinted.
 */
public class TintState {
}
