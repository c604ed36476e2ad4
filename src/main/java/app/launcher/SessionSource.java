package app.launcher;

/** The screen a media session row sits on: it asks the dialogs and holds the live controllers. */
public interface SessionSource extends DialogScope, ControllerHost {
}
