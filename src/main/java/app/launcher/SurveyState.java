package app.launcher;

/** Where a survey stands; only a survey in its showing state can be shown. */
public abstract class SurveyState {
}
