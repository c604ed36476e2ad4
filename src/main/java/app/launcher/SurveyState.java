package app.launcher;

/** Where a survey stands; only a survey in its showing state can be shown. */
public abstract class SurveyState {
    /** When the survey's current usage window opened, in milliseconds since the epoch. */
    public long windowStart;
    /** The survey configuration the state was entered under; a SurveyConfig. */
    public Object config;
    /** Where the state's usage windows are stored. */
    public WindowDao dao;
}
