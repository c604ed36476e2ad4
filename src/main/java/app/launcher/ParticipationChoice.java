package app.launcher;

/**
 * An answer to a dialog that asks the user to take part in something: keep or leave it
 * (INCLUDE, EXCLUDE), none made (NO_CHOICE), or the answers of the prompts that ask with a
 * yes, a maybe and a no.
 */
public enum ParticipationChoice {
    INCLUDE,
    EXCLUDE,
    NO_CHOICE,
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
