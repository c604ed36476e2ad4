package app.launcher;

/** The default-launcher prompt's receiver of the user's choice. */
public interface LauncherPromptCallback extends ActionCallback {
}
