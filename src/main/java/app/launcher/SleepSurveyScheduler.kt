package app.launcher

/** A component that schedules the sleep survey's prompts; the launcher's setup registers it. */
interface SleepSurveyScheduler
