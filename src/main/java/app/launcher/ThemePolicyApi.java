package app.launcher;

/** The further lookup type of the ThemePolicy binding. */
public interface ThemePolicyApi {
}
