package app.launcher;

/** What identifies an app item in the launcher's stores. */
public interface AppKey {
}
