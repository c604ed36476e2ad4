package app.launcher;

/** Which way a sheet's button answers: the positive (primary) or the negative (secondary) one. */
public enum ParticipationChoice {
    POSITIVE,
    NEGATIVE
}
