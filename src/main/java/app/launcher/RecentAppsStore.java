package app.launcher;

/** The recent apps' store, which a table observation runs on. */
public final class RecentAppsStore {
}
