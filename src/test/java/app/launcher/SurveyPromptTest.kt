/*
 * Robolectric tests of the usage breaker survey prompt. startDue seeds remote values, preferences,
 * notification access and a logged Activity row, then starts HomeActivity; the feedback tip then
 * appears. Accepting the tip opens a follow-up question, and submitting the typed text stores it
 * through the SurveyDao in the app's Koin container and sets the completed flag. The fields build
 * a separate controller and SurveyGate by hand over the test app. Other tests use that controller
 * and gate to check the remote override order and the cases where no prompt is pending.
 */
package app.launcher

import android.app.AlertDialog
import android.content.Intent
import android.preference.PreferenceManager
import android.view.ViewGroup
import android.widget.EditText
import common.ShapePart
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.usage.survey.SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SurveyPromptTest {
    private val app = RuntimeEnvironment.getApplication()
    private val remote = RemoteConfig(app)
    /**
     * This separate "prompt" database backs only the hand-built controller's ActivityDaoImpl, so a
     * row inserted through it is seen by that controller and not by HomeActivity, which startDue
     * fills through the "DataBase" file.
     */
    private val database = SqlDatabase(Database.open(app, "prompt").writableDatabase)
    private val events = EventDispatcher()
    private val dialogs = AppDatabase()
    private val dao = StoredSurveyDao()
    private var triggered = false
    /**
     * Rank 1 and a DelayPolicy that does nothing, with writes going to the in-memory
     * StoredSurveyDao rather than the app's own DAO.
     */
    private val responses = SurveyResponseRepository(dialogs, dao, object : SurveyConfig {
        override fun getRank() = 1
    }, app, JsonConverter(JsonConfig(false, false)), DelayPolicy { })
    /**
     * The Unconfined dispatcher runs launched work at once on the calling thread until it first
     * suspends, so the controller's state is set by the time surveyPrompt returns.
     */
    private val controller = UsageBreakerSurveyController(
        CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), PreferenceManager.getDefaultSharedPreferences(app),
        ActionHelper(remote), ActivityDaoImpl(database), dialogs, responses, UsageChecker { triggered },
        object : DatabaseHolder {
            override fun getPending() = PendingWork(listOf("item"))
        },
        events, PromptBuilder(app))
    /**
     * The gate reads two override keys, the service-specific one first and then the general one,
     * plus the sample-rate key, in the order theGateTakesTheFirstOverrideSetAndTheSampleRate
     * checks.
     */
    private val gate = SurveyGate(controller, remote, GateSource(ActionHelper(remote),
            "usage_breaker_survey_allowed", "survey_allowed", "usage_breaker_survey_sample_rate"),
        EventLog(FileStore(app.cacheDir), EventSettings(RetentionSettings(EventLog.maxEvents)), null), EmptyContext.INSTANCE)

    /**
     * Writes every pair into the remote preferences with a synchronous commit, so the next read
     * sees them; keys not passed keep their earlier values, which the gate test relies on when it
     * changes only some keys.
     */
    private fun remoteValues(vararg values: Pair<String, String>) {
        val editor = remote.values.edit()
        values.forEach { (key, value) -> editor.putString(key, value) }
        editor.commit()
    }

    /**
     * The container reached through LauncherUtils.koin and ShapePart.koinApplication is global, so
     * stopping it and clearing the field keeps one test's container out of the next.
     */
    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    // The dialog shown over the home screen, once it has that title.
    private fun dialog(title: String): AlertDialog {
        // The nullable cast makes the condition false, not a crash, while no dialog has been shown
        // yet.
        waitFor { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.let { shadowOf(it).title.toString() } == title }
        return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    /**
     * A getter, so each read waits again for the latest dialog to carry the tip message.
     */
    private val tip get() = dialog(app.getString(R.string.wi_survey_usage_breaker_feedback_tip_message))
    /**
     * This reads the app's own Koin-provided SurveyDao, not the test's StoredSurveyDao, asking for
     * the newest feedback answer with an empty reference; null means nothing was stored.
     */
    private fun storedAnswer() = runBlocking {
        (LauncherUtils.koin(app).get(SurveyDao::class, null, null) as SurveyDao).latestResponse(USAGE_BREAKER_OTHER_FEEDBACK, "")
    }

    /** The home screen started with the survey due, as a device with a breaker session logged starts it. */
    private fun startDue() {
        // The gate test shows that an unset sample rate keeps everyone out, so both keys are
        // needed for the tip to appear.
        remoteValues("usage_breaker_survey_sample_rate" to "1", "usage_breaker_survey_enabled" to "true")
        // No other tip is due, and notification access is granted.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("dralalio.launcher.key.ONBOARDING_FLAGS", 239545L or 64L)
            .putLong("dralalio.launcher.key.LAST_NEW_YEAR_USAGE_TIP_SHOWN_TIME", System.currentTimeMillis()).commit()
        android.provider.Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            android.content.ComponentName(app, dralalio.launcher.notification.NotificationListener::class.java).flattenToString())
        // A usage breaker session was logged before the start.
        Database.open(app, "DataBase").writableDatabase.run { execSQL("INSERT INTO Activity VALUES (8, 1000, 60000, 0, 0)"); close() }
        // setup() moves the activity through create, start and resume, so whatever the home screen
        // shows on start is posted before the test looks for the tip.
        Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
    }

    @Test
    fun aDueSurveyAsksOverTheHomeScreenAndStoresTheAnswer() {
        startDue()
        // The tip's positive button is what leads on to the question dialog.
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val question = dialog("Thanks! Any other feedback?")
        ((shadowOf(question).view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).let { (it as EditText).setText("Helps me stop") }
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The survey is done once its answer is stored; it asked once.
        waitFor { controller.prefs.getBoolean("dralalio.launcher.key.USAGE_BREAKER_SURVEY_COMPLETED", false) }
        // The latest dialog is still the question, so submitting it opened no further dialog.
        assertSame(question, ShadowAlertDialog.getLatestAlertDialog())
        // The stored row pairs the question's title with the typed text as its formatted answer.
        assertEquals("Thanks! Any other feedback?" to "Helps me stop", storedAnswer()!!.let { it.title to it.formattedAnswer })
    }

    @Test
    fun aDismissedSurveyTipAsksNothing() {
        startDue()
        // cancel() closes the tip without pressing either button.
        tip.cancel()
        // Idling the main looper runs the cancel callbacks and anything they post before the
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(storedAnswer())
        // This checks every dialog shown during the test, not only the latest, so a follow-up
        // question shown and then replaced would still fail it.
        assertFalse(ShadowAlertDialog.getShownDialogs().any { shadowOf(it as AlertDialog).title.toString() == "Thanks! Any other feedback?" })
    }

    @Test
    fun theGateTakesTheFirstOverrideSetAndTheSampleRate() {
        // Unset sample rate: no one is asked.
        assertFalse(runBlocking { gate.isSurveyEligible() })
        // The service-specific false wins over the general true, so the survey stays closed.
        remoteValues("usage_breaker_survey_sample_rate" to "1", "usage_breaker_survey_allowed" to "false",
            "survey_allowed" to "true")
        assertFalse(runBlocking { gate.isSurveyEligible() })
        // "unset" hands the decision to the general key, and false there keeps the survey closed.
        remoteValues("usage_breaker_survey_allowed" to "unset", "survey_allowed" to "false")
        assertFalse(runBlocking { gate.isSurveyEligible() })
        // Only the general key changes; the sample rate of 1 set earlier still holds, so
        // eligibility turns true.
        remoteValues("survey_allowed" to "true")
        assertTrue(runBlocking { gate.isSurveyEligible() })
    }

    @Test
    fun withoutABreakerSessionOrOnceCompletedNoPromptIsDue() {
        // The survey is enabled, but the controller's database holds no Activity row yet, so
        // nothing is pending.
        remoteValues("usage_breaker_survey_enabled" to "true")
        runBlocking { surveyPrompt(controller) }
        assertFalse(controller.surveyPending)

        // The row is added to the controller's own database, but the completed flag set next still
        // keeps the prompt from being due.
        database.execSql("INSERT INTO Activity VALUES (8, 1000, 60000, 0, 0)")
        controller.prefs.edit().putBoolean("dralalio.launcher.key.USAGE_BREAKER_SURVEY_COMPLETED", true).commit()
        runBlocking { surveyPrompt(controller) }
        assertFalse(controller.surveyPending)
        // No USAGE_BREAKER_SURVEY entry was queued with the EventDispatcher either.
        assertFalse(events.pending.containsKey(OnboardingType.USAGE_BREAKER_SURVEY))
    }
}
