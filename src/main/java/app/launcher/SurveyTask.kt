package app.launcher

/**
 * One step of the sleep survey, by id (10 the two-hour reminder, 11 the participation answer, 12
 * the onboarding start); equal ids are the same step.
 */
data class SurveyTask(val id: Int)
