package app.launcher

import android.preference.PreferenceManager
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SurveyPromptTest {
    private val app = RuntimeEnvironment.getApplication()
    private val remote = RemoteConfig(app)
    private val database = SqlDatabase(Database.open(app, "prompt").writableDatabase)
    private val events = EventDispatcher()
    private val dialogs = AppDatabase()
    private val dao = StoredSurveyDao()
    private var triggered = false
    private val responses = SurveyResponseRepository(dialogs, dao, object : SurveyConfig {
        override fun getRank() = 1
    }, app, JsonConverter(JsonConfig(false, false)), DelayPolicy { })
    private val controller = UsageBreakerSurveyController(
        CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), PreferenceManager.getDefaultSharedPreferences(app),
        ActionHelper(remote), ActivityDaoImpl(database), dialogs, responses, UsageChecker { triggered },
        object : DatabaseHolder {
            override fun getPending() = PendingWork(listOf("item"))
        },
        events, PromptBuilder(app))
    private val gate = SurveyGate(controller, remote, GateSource(ActionHelper(remote),
            "usage_breaker_survey_allowed", "survey_allowed", "usage_breaker_survey_sample_rate"),
        EventLog(FileStore(app.cacheDir), EventSettings(RetentionSettings(EventLog.maxEvents)), null), EmptyContext.INSTANCE)

    private fun remoteValues(vararg values: Pair<String, String>) {
        val editor = remote.values.edit()
        values.forEach { (key, value) -> editor.putString(key, value) }
        editor.commit()
    }

    @Test
    fun aSurveyPromptShowsWhenItsGateAllowsAndStoresTheAnswer() {
        remoteValues("usage_breaker_survey_sample_rate" to "1", "usage_breaker_survey_enabled" to "true")
        // A usage breaker session (activity type 8) was logged.
        database.execSql("INSERT INTO Activity VALUES (8, 1000, 60000, 0, 0)")
        assertTrue(runBlocking { gate.isSurveyEligible() })

        runBlocking { surveyPrompt(controller) }
        assertTrue(controller.surveyPending)
        assertTrue(events.pending.containsKey(OnboardingType.USAGE_BREAKER_SURVEY))

        triggered = true
        controller.start()
        (dialogs.shown.value as ResponseRequest).holder.value = "Helps me stop"
        dialogs.close(ParticipationChoice.POSITIVE)
        assertEquals("Helps me stop", dao.stored.single().formattedAnswer)
        assertTrue(controller.prefs.getBoolean("dralalio.launcher.key.USAGE_BREAKER_SURVEY_COMPLETED", false))
        assertFalse(controller.surveyPending)
        assertFalse(events.pending.containsKey(OnboardingType.USAGE_BREAKER_SURVEY))
    }

    @Test
    fun theGateTakesTheFirstOverrideSetAndTheSampleRate() {
        // Unset sample rate: no one is asked.
        assertFalse(runBlocking { gate.isSurveyEligible() })
        remoteValues("usage_breaker_survey_sample_rate" to "1", "usage_breaker_survey_allowed" to "false",
            "survey_allowed" to "true")
        assertFalse(runBlocking { gate.isSurveyEligible() })
        remoteValues("usage_breaker_survey_allowed" to "unset", "survey_allowed" to "false")
        assertFalse(runBlocking { gate.isSurveyEligible() })
        remoteValues("survey_allowed" to "true")
        assertTrue(runBlocking { gate.isSurveyEligible() })
    }

    @Test
    fun withoutABreakerSessionOrOnceCompletedNoPromptIsDue() {
        remoteValues("usage_breaker_survey_enabled" to "true")
        runBlocking { surveyPrompt(controller) }
        assertFalse(controller.surveyPending)

        database.execSql("INSERT INTO Activity VALUES (8, 1000, 60000, 0, 0)")
        controller.prefs.edit().putBoolean("dralalio.launcher.key.USAGE_BREAKER_SURVEY_COMPLETED", true).commit()
        runBlocking { surveyPrompt(controller) }
        assertFalse(controller.surveyPending)
        assertFalse(events.pending.containsKey(OnboardingType.USAGE_BREAKER_SURVEY))
    }
}
