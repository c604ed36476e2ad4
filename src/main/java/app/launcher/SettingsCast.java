package app.launcher;

/** The settings the wellbeing prompts read their remote values from. */
public interface SettingsCast {
}
