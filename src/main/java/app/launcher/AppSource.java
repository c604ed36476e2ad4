package app.launcher;

/** Where the installed apps are read from. */
public interface AppSource {
}
