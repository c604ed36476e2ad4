/*
 * Checks how SleepSurveyStore reacts to survey outcomes reported through a DelayCallable
 * scheduler, using the default shared preferences seeded with the enabled flag. A Decline result
 * is readable but leaves the enabled flag set, while an Accept read afterwards clears it.
 * Scheduling the onboarding start completes task 12 with true.
 */
package app.launcher

import android.preference.PreferenceManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SleepSurveyStoreTest {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    private val key = "dralalio.launcher.key.SLEEP_SURVEY_ENABLED"

    @Test
    fun acceptingTurnsTheSurveyOffAndDecliningLeavesIt() = runBlocking {
        // commit() writes synchronously, so the store reads true when it is built.
        preferences.edit().putBoolean(key, true).commit()
        val scheduler = DelayCallable()
        val store = SleepSurveyStore(preferences, scheduler)
        scheduler.finish(SurveyTask(11), SleepParticipationResult.Decline)
        assertEquals(SleepParticipationResult.Decline, store.readResult())
        assertTrue(preferences.getBoolean(key, true))

        // Task 11 is started afresh before it is finished a second time, now with Accept.
        scheduler.start(SurveyTask(11))
        scheduler.finish(SurveyTask(11), SleepParticipationResult.Accept)
        store.readResult()
        assertFalse(preferences.getBoolean(key, true))
    }

    @Test
    fun theOnboardingStartFinishesItsStepAfterTheDelay() = runBlocking {
        val scheduler = DelayCallable()
        SleepSurveyStore(preferences, scheduler).scheduleOnboardingSurveyStart(1)
        // await returns task 12's result, which is true once the onboarding step has run after its
        // delay.
        assertEquals(true, scheduler.await(SurveyTask(12)))
    }
}
