package app.launcher;

/** A survey that is due to be shown. */
public final class ShowingSurveyState extends SurveyState {
}
