package app.launcher;

/** Records the wellbeing prompts' analytics events. */
public interface EventLogger {
}
