package app.launcher;

/** Finds the activities that answer an intent. A component the container resolves by type. */
public interface IntentResolver {
}
