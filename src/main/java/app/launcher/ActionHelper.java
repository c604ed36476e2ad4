package app.launcher;

/** Reads the values the launcher's actions and settings are configured with. */
public interface ActionHelper {
}
