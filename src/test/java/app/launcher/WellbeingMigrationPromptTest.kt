/*
 * Tests the wellbeing initiative prompt: the join dialog and what each of its buttons records, the
 * refusal to ask a user who already takes part, and acknowledging the migration tip. Each test
 * builds a WellbeingMigrationPrompt from objects taken from the Koin container, plus an
 * AppDatabase used as the dialog queue, whose shown value holds the dialog on screen. join starts
 * the join choice, presses a button the test picks from the dialog, and then waits for the answer.
 * The container is stopped after each test.
 */
package app.launcher

import common.ShapePart
import android.os.Looper
import android.preference.PreferenceManager
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WellbeingMigrationPromptTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * JUnit makes a new instance for each test, so every test gets its own container, queue and
     * onboarding objects from these fields.
     */
    private val koin = LauncherUtils.koin(app)
    private val queue = AppDatabase()
    private val onboarding = koin.get(OnboardingManager::class, null, null) as OnboardingManager
    private val participation = ParticipationStatusImpl(prefs)
    /**
     * The preference key for the opt-in version; joining stores 2, and declining leaves the
     * default of 0.
     */
    private val optIn = "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION"

    private fun prompt() = WellbeingMigrationPrompt(
        DialogHostImpl(app, queue, MainScope()), object : SettingsCast {}, participation, onboarding,
        koin.get(SettingsHolder::class, null, null) as SettingsHolder, object : ConfigRepository {}, prefs,
        koin.get(IconPackRepository::class, null, null) as Policy, EventLogger(),
        PermissionProvider(app), FeatureFlags())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the join prompt, presses the button that action picks from the dialog, and answers the choice. */
    private fun join(press: (DialogBuilder) -> Any): PromptChoice {
        // UNDISPATCHED runs the coroutine on this thread up to its first suspension, so the dialog
        // is queued before idle; async keeps the answer to await later.
        val answer = MainScope().async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { prompt().getDwiJoinChoice("Join") }
        idle()
        // The cast fails if no dialog reached the queue.
        val dialog = queue.shown.value as DialogBuilder
        (press(dialog) as TriFunction).invoke(null, null, null)
        // runBlocking below blocks the main thread, so closing the queue and idling first lets any
        // main-looper work the answer depends on run.
        queue.close()
        idle()
        return runBlocking { answer.await() }
    }

    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    @Test
    fun joiningOptsInAndEndsTheOnboardingStep() {
        val choice = join { dialog ->
            assertEquals("Digital wellbeing initiative", dialog.title.toString())
            assertEquals("Join", dialog.primaryButton.text.toString())
            dialog.primaryButton.action
        }

        assertEquals(PromptChoice.POSITIVE, choice)
        // 2048 is checked by itself under a mask, so other completed onboarding bits don't matter;
        // declining sets the same bit.
        assertEquals(2, prefs.getInt(optIn, 0))
        assertEquals(2048L, onboarding.completedFlags and 2048L)
    }

    @Test
    fun decliningStaysOutButStillEndsTheStep() {
        val choice = join { it.negativeButton.action }

        assertEquals(PromptChoice.NEGATIVE, choice)
        assertEquals(0, prefs.getInt(optIn, 0))
        assertEquals(2048L, onboarding.completedFlags and 2048L)
    }

    @Test
    fun aParticipantIsNotAskedToJoin() {
        participation.setOptedIn(true)
        // The opted-in check runs before any dialog: the call throws IllegalArgumentException,
        // which runCatching captures, and the queue stays empty.
        val failure = runCatching { runBlocking { prompt().getDwiJoinChoice("Join") } }.exceptionOrNull()

        assertTrue(failure is IllegalArgumentException)
        assertNull(queue.shown.value)
    }

    @Test
    fun acknowledgingTheMigrationTipClosesItAndRecordsVersionTwo() {
        val prompt = prompt()
        // launchMigrationTip only queues the tip; idling lets it reach shown.
        prompt.launchMigrationTip()
        idle()
        assertTrue((queue.shown.value as DialogBuilder).isMigrationTip())

        runBlocking { prompt.acknowledgeMigrationTip() }
        idle()

        assertNull(queue.shown.value)
        // Acknowledging stores version 2 under the tip's own key.
        assertEquals(2, prefs.getInt("dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION", 0))
    }
}
