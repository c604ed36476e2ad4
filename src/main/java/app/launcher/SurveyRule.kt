package app.launcher

/** Decides whether a survey may be offered now. */
interface SurveyRule {
    /**
     * Called from a coroutine, and may suspend before answering.
     */
    suspend fun isSurveyEligible(): Boolean
}
