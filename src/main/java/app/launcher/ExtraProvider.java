package app.launcher;

/** Supplies the extra services (reporting, analytics) a screen is handed. */
public interface ExtraProvider {
}
