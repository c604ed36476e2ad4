/*
 * Exercises UsageBreakerSurveyController, which runs a survey pass when it is created. When the
 * usage checker reports a trigger and there is pending work, the pass shows a response request
 * through AppDatabase, and the answer given there is stored through SurveyResponseRepository. The
 * answer helper fills the shown request and closes it positively, letting a waiting pass finish.
 * Tests cover the conditions that stop a pass, running it again from the tip prompt and the switch
 * action, getting the controller from the Koin container or building it from parts with
 * SetupActionDispatcher, and a tip type the controller refuses.
 */
package app.launcher

import android.preference.PreferenceManager
import android.view.View
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
    /**
     * The preference key that marks the survey done; its absence shows that no pass finished.
     */
    private val completed = "dralalio.launcher.key.USAGE_BREAKER_SURVEY_COMPLETED"
    private val dialogs = AppDatabase()
    private val activities = ActivityDaoImpl(SqlDatabase(dralalio.launcher.savesystem.Database.open(app, "survey").writableDatabase))
    private val events = EventDispatcher()
    private val dao = StoredSurveyDao()
    private val stored = dao.stored
    private val config = object : SurveyConfig {
        override fun getRank() = 1
    }
    private val responses = SurveyResponseRepository(dialogs, dao, config, app,
        JsonConverter(JsonConfig(false, false)), DelayPolicy { })

    /** The controller, its survey pass run on the test thread as far as it goes without an answer. */
    private fun controller(triggered: Boolean, pending: List<Any>) = UsageBreakerSurveyController(
        CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), prefs, ActionHelper(RemoteConfig(app)),
        activities, dialogs, responses, UsageChecker { triggered },
        object : DatabaseHolder {
            override fun getPending() = PendingWork(pending)
        },
        events, PromptBuilder(app))

    private fun answer(text: String) {
        // The pass waits on a ResponseRequest shown in the dialogs; setting the holder's value and
        // closing with POSITIVE resumes the pass with that text, so this helper works only while a
        // request is showing.
        val request = dialogs.shown.value as ResponseRequest
        request.holder.value = text
        dialogs.close(ParticipationChoice.POSITIVE)
    }

    @Test
    fun withoutTriggerOrPendingWorkTheSurveyStopsBeforeAsking() {
        // A missing trigger and an empty pending list each stop the pass before the dialog, so
        // nothing is shown, stored or marked complete.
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
        // The tip prompt is built for a page inside a real SettingsActivity.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val page = FilterHelper(null, ViewModelRef(null, activity, ViewModelFactory(activity)), null, 0)
        // The prompt carries fixed text, and its action, a SurveyTipAction, starts a new pass that
        // waits for the second answer.
        val prompt = controller.createPrompt(OnboardingType.USAGE_BREAKER_SURVEY, page)
        assertEquals("Tell us how the usage breaker works for you.", prompt.message.toString())
        (prompt.action as SurveyTipAction).run()
        answer("Second")
        // The survey's own switch action runs the same pass.
        SwitchFunction(2, controller).invoke(prompt, View(activity))
        answer("Third")
        // Three passes each store one answer, in the order the answers were given.
        assertEquals(listOf("First", "Second", "Third"), stored.map { it.formattedAnswer })
    }

    @Test
    fun theSetupTakesTheContainersControllerOrBuildsOneFromItsParts() {
        val held = controller(false, emptyList())
        val koin = LauncherUtils.koin(app)
        try {
            // The controller already made is registered as a single in the container, so the scope
            // hands back that very instance.
            org.koin.core.context.GlobalContext.get().loadModules(listOf(org.koin.dsl.module { single { held } }))
            val setup = koin.get(ComponentScope::class, null, null) as ComponentScope
            assertSame(held, setup.resolve(ClassKeys.of(UsageBreakerSurveyController::class.java), null, null))
        } finally {
            // Stopping Koin and clearing ShapePart's reference in finally keeps the next test from
            // seeing this container, even when an assert fails.
            org.koin.core.context.GlobalContext.stopKoin()
            common.ShapePart.koinApplication = null
        }

        // Each constructor argument is keyed by its class, which is how ComponentScope asks its
        // Resolver.
        val parts = mapOf<Any, Any>(
            ClassKeys.of(CoroutineScope::class.java) to CoroutineScope(SupervisorJob() + Dispatchers.Unconfined),
            ClassKeys.of(android.content.SharedPreferences::class.java) to prefs,
            ClassKeys.of(ActionHelper::class.java) to ActionHelper(RemoteConfig(app)),
            ClassKeys.of(ActivityDao::class.java) to activities,
            ClassKeys.of(AppDatabase::class.java) to dialogs,
            ClassKeys.of(SurveyResponseRepository::class.java) to responses,
            ClassKeys.of(UsageChecker::class.java) to UsageChecker { true },
            ClassKeys.of(DatabaseHolder::class.java) to object : DatabaseHolder {
                override fun getPending() = PendingWork(listOf("item"))
            },
            ClassKeys.of(EventDispatcher::class.java) to events,
            ClassKeys.of(PromptBuilder::class.java) to PromptBuilder(app),
        )
        // getValue throws for a key that is not in the map, so a successful build shows these keys
        // are all the controller needed.
        val setup = ComponentScope(Resolver { type, _, _ -> parts.getValue(type) })
        // Dispatcher 22 sets up how the scope builds the controller; resolving it then creates one
        // whose pass is triggered and has pending work, so it shows the dialog answered below.
        SetupActionDispatcher(22).apply(setup)
        val built = setup.resolve(ClassKeys.of(UsageBreakerSurveyController::class.java), null, null)
        assertTrue(built is UsageBreakerSurveyController)
        answer("Built")
        assertEquals("Built", stored.single().formattedAnswer)
    }

    @Test(expected = IllegalArgumentException::class)
    fun itMakesNoOtherTip() {
        // A tip type other than the usage breaker survey makes isSurveyPending throw
        // IllegalArgumentException.
        controller(false, emptyList()).isSurveyPending(OnboardingType.NEW_YEAR_STATISTICS)
    }
}
