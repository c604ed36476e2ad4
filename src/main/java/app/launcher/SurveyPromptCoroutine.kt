package app.launcher

import android.os.CancellationSignal

/**
 * Decides whether the usage-breaker survey should be presented to the user.
 *
 * The survey is pending when the flag is on, at least one usage-breaker activity has been
 * logged, and the user has not completed it. The result is stored on
 * [UsageBreakerSurveyController.surveyPending] and the ready event is dispatched.
 */
suspend fun surveyPrompt(host: UsageBreakerSurveyController) {
    val flagOn = host.repository.get("usage_breaker_survey_enabled") == true
    val hasEvent = run {
        // The second argument is the number of bind parameters and must match the single
        // placeholder.
        val statement = SqlQuery.acquire("SELECT EXISTS(SELECT * FROM Activity WHERE type = (?))", 1)
        statement.bindLong(1, 8)
        val cancellationSignal = CancellationSignal()
        CoroutineRoom.execute(
            host.owner.database,
            cancellationSignal,
            ActivityTypeQuery(host.owner, statement, 2),
        ) as Boolean
    }
    // All three conditions must hold; a missing completion key counts as not completed.
    host.surveyPending = flagOn && hasEvent &&
        !host.prefs.getBoolean("dralalio.launcher.key.USAGE_BREAKER_SURVEY_COMPLETED", false)
    // Dispatched even when the survey is not pending, so listeners must read surveyPending.
    host.surveyEvents.dispatch(OnboardingType.USAGE_BREAKER_SURVEY, host)
}
