package app.launcher;

/** Which surveys are offered. A component the root registry resolves by type. */
public interface SurveyConfig {
}
