package app.launcher;

/** What a details screen works in: its stored data and helpers. */
public interface DetailsEnvironment {
}
