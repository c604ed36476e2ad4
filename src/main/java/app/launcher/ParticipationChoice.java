package app.launcher;

/**
 * Which way an answer goes: a sheet's button answers positive (primary) or negative (secondary);
 * a prompt may also be left neutral; a dialog asking whether to take part in something is
 * answered by keeping or leaving it (INCLUDE, EXCLUDE) or with none made (NO_CHOICE).
 */
public enum ParticipationChoice {
    POSITIVE,
    NEGATIVE,
    NEUTRAL,
    INCLUDE,
    EXCLUDE,
    NO_CHOICE
}
