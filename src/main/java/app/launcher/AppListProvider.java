package app.launcher;

/** A type a binding is also found under: what gives the list of apps. */
public interface AppListProvider {
}
