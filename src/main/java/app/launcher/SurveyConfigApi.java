package app.launcher;

/** The further lookup type of the SurveyConfig binding. */
public interface SurveyConfigApi {
}
