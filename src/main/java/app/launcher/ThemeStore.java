package app.launcher;

/** Where the launcher's theme is kept, carried in AppDependencies. */
public interface ThemeStore {
}
