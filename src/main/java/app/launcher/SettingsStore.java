package app.launcher;

/** A store of settings that AppDependencies2 carries with its context. */
public interface SettingsStore {
    /** Where settings are saved one key at a time. */
    SettingsBackend getBackend();
}
