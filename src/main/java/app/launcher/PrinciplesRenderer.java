package app.launcher;

/** The receiver a forecast fetch (SuspendAction) runs for: what shows the forecast it gets. */
public interface PrinciplesRenderer {
}
