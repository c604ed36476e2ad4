package app.launcher;

/** The store of the launcher's apps, carried in AppDependencies. */
public interface AppStore {
}
