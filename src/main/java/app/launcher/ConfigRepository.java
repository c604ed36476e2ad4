package app.launcher;

/** Where the wellbeing initiative's configuration is kept. */
public interface ConfigRepository {
}
