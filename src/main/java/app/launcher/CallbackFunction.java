package app.launcher;

/** The action a list row runs when tapped, given the row. */
public interface CallbackFunction extends ActionFunction {
}
