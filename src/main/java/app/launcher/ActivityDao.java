package app.launcher;

/** Reads the activity the launcher logged (the Activity table), such as usage breaker sessions. */
public interface ActivityDao {
}
