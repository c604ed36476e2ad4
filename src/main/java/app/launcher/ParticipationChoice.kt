package app.launcher

/**
 * Which way an answer goes: a sheet's button answers positive (primary) or negative (secondary);
 * a prompt may also be left neutral; a dialog asking whether to take part in something is
 * answered by keeping or leaving it (INCLUDE, EXCLUDE) or with none made (NO_CHOICE).
 */
enum class ParticipationChoice {
    POSITIVE,
    NEGATIVE,
    NEUTRAL,
    INCLUDE,
    EXCLUDE,
    NO_CHOICE;

    /**
     * A yes/no request's answer has three values of its own (accepted, declined, dismissed), so
     * a when over it stays exhaustive with three branches.
     */
    sealed interface Answer

    object ACCEPTED : Answer

    object DECLINED : Answer

    /** Left without an answer. */
    object DISMISSED : Answer
}
