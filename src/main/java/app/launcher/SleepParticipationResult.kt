package app.launcher

/** What the user answered when asked to take part in the sleep survey. */
sealed class SleepParticipationResult {
    /** Takes part: the survey's prompts are done. */
    object Accept : SleepParticipationResult()

    /** Does not take part now. */
    object Decline : SleepParticipationResult()
}
