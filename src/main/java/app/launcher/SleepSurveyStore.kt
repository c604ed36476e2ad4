package app.launcher

import android.content.SharedPreferences

/**
 * Schedules the sleep survey prompts and reads the participation result.
 */
internal class SleepSurveyStore(
  val preferences: SharedPreferences,
  val scheduler: DelayCallable,
) : SleepSurveyScheduler {

  /**
   * Start is recorded before the suspend, so the task exists while the delay runs; finishing it
   * afterwards with true completes the prompt.
   */
  suspend fun scheduleOnboardingSurveyStart(delayMs: Long) {
    val task = Composable.start(scheduler, SurveyTask(12))
    DelayHelper.delay(delayMs)
    Composable.finish(scheduler, task, true)
  }

  /**
   * Same start, delay, finish order as the onboarding prompt, but under task 10.
   */
  suspend fun scheduleTwoHourReminder(delayMs: Long) {
    val task = Composable.start(scheduler, SurveyTask(10))
    DelayHelper.delay(delayMs)
    Composable.finish(scheduler, task, true)
  }

  /**
   * Reads the participation result; a [SleepParticipationResult.Accept] result turns the survey off.
   */
  suspend fun readResult(): SleepParticipationResult {
    // The cast throws if task 11 yields anything other than a SleepParticipationResult.
    val result = Composable.retrieve(scheduler, SurveyTask(11)) as SleepParticipationResult

    when (result) {
      // Only Accept writes the flag; every other result leaves the stored setting unchanged.
      SleepParticipationResult.Accept -> {
        PreferenceWriter.putBoolean(preferences, "dralalio.launcher.key.SLEEP_SURVEY_ENABLED", false)
      }
      else -> {}
    }

    return result
  }
}
