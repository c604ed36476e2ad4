package app.launcher;

/** The launcher's app-wide settings, carried in AppDependencies. */
public interface AppSettings {
}
