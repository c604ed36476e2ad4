package app.launcher;

/** Which surveys are offered. A component the root registry resolves by type. */
public interface SurveyConfig {
    /** The rank the user takes part in the surveys under, stored with each answer. */
    int getRank();
}
