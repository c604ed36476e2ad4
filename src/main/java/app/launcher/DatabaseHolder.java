package app.launcher;

/** Holds the launcher's database for the screens that read from it. */
public interface DatabaseHolder {
}
