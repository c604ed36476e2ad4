package app.launcher;

/** What a details screen was opened for. */
public interface DetailsHolder {
}
