package app.launcher

import android.content.Context

/**
 * The usage breaker survey's prompt. When the gate lets this user in and the check finds the
 * survey due, the usage breaker's survey dialog asks on the controller's dialog queue whether to
 * take part; taking part runs the survey, which stores the answer.
 */
suspend fun offerSurvey(survey: UsageBreakerSurveyController, gate: SurveyRule, context: Context) {
    if (!gate.isSurveyEligible()) return
    surveyPrompt(survey)
    if (!survey.surveyPending) return
    val dialog = DialogHost(context)
    StepDispatcher(5).invoke(dialog)
    // The dialog's buttons answer which one was pressed.
    dialog.positiveAction = ParticipationChoice.POSITIVE
    dialog.negativeAction = ParticipationChoice.NEGATIVE
    if (survey.result.resolveEntry(dialog) == ParticipationChoice.POSITIVE) survey.runSurvey()
}
