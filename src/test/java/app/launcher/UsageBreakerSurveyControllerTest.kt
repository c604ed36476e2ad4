package app.launcher

import android.preference.PreferenceManager
import android.view.View
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.usage.survey.SurveyQuestionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UsageBreakerSurveyControllerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val completed = "dralalio.launcher.key.USAGE_BREAKER_SURVEY_COMPLETED"
    private val dialogs = AppDatabase()
    private val events = EventDispatcher()
    private val stored = ArrayList<ResponseItem<SurveyQuestionType>>()
    private val dao = object : SurveyDao {
        override fun collectInto(answers: MutableList<Any?>, continuation: Continuation2): Any? = null
        override suspend fun latestResponse(type: SurveyQuestionType, reference: String?) = null
        override suspend fun replaceResponses(responses: List<ResponseItem<SurveyQuestionType>>) {
            stored.addAll(responses)
        }
        override suspend fun insertResponses(responses: List<ResponseItem<SurveyQuestionType>>) {
            stored.addAll(responses)
        }
    }
    private val config = object : SurveyConfig {
        override fun getRank() = 1
    }
    private val responses = SurveyResponseRepository(dialogs, dao, config, app,
        JsonConverter(JsonConfig(false, false)), DelayPolicy { })

    /** The controller, its survey pass run on the test thread as far as it goes without an answer. */
    private fun controller(triggered: Boolean, pending: List<Any>) = UsageBreakerSurveyController(
        CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), prefs, ActionHelper(RemoteConfig(app)),
        object : ActivityDao {}, dialogs, responses, UsageChecker { triggered },
        object : DatabaseHolder {
            override fun getPending() = PendingWork(pending)
        },
        events, PromptBuilder(app))

    private fun answer(text: String) {
        val request = dialogs.shown.value as ResponseRequest
        request.holder.value = text
        dialogs.close(ParticipationChoice.POSITIVE)
    }

    @Test
    fun aTriggeredBreakerWithPendingWorkAsksForFeedbackAndCompletes() {
        val controller = controller(true, listOf("item"))
        answer("Works well")
        assertEquals("Works well", stored.single().formattedAnswer)
        assertTrue(prefs.getBoolean(completed, false))
        assertFalse(controller.surveyPending)
        assertFalse(events.pending.containsKey(OnboardingType.USAGE_BREAKER_SURVEY))
    }

    @Test
    fun withoutTriggerOrPendingWorkTheSurveyStopsBeforeAsking() {
        controller(false, listOf("item"))
        controller(true, emptyList())
        assertNull(dialogs.shown.value)
        assertTrue(stored.isEmpty())
        assertFalse(prefs.contains(completed))
    }

    @Test
    fun theTipsButtonRunsTheSurveyAgain() {
        val controller = controller(true, listOf("item"))
        answer("First")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val page = FilterHelper(null, ViewModelRef(null, activity, ViewModelFactory(activity)), null, 0)
        val prompt = controller.createPrompt(OnboardingType.USAGE_BREAKER_SURVEY, page)
        assertEquals("Tell us how the usage breaker works for you.", prompt.message.toString())
        (prompt.action as SurveyTipAction).run()
        answer("Second")
        // The survey's own switch action runs the same pass.
        SwitchFunction(2, controller).invoke(prompt, View(activity))
        answer("Third")
        assertEquals(listOf("First", "Second", "Third"), stored.map { it.formattedAnswer })
    }

    @Test(expected = IllegalArgumentException::class)
    fun itMakesNoOtherTip() {
        controller(false, emptyList()).isSurveyPending(OnboardingType.NEW_YEAR_STATISTICS)
    }
}
