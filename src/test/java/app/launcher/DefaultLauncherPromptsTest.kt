/*
 * Checks the keep-default reminder and the default launcher prompt. The reminder is due when the
 * trial start timestamp in the default preferences is 17 hours old, but not when it is 1 hour old,
 * and never when it is 0. Either answer to the reminder ends the trial, while leaving it without
 * answering keeps it. A trial starts only when the launcher holds the home role and the toast flag
 * is true. promptResult sends a result to the wave callback or to the caller depending on that
 * flag.
 */
package app.launcher

import common.ShapePart
import org.junit.After
import org.koin.core.context.GlobalContext
import android.app.Activity
import android.app.role.RoleManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultLauncherPromptsTest {
    @After
    fun stopContainer() {
        // Only one test starts the container, so stopping is skipped when none was started.
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val trialStart = "dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP"
    /**
     * One hour in milliseconds, 3,600,000.
     */
    private val hour = 60 * 60 * 1000L

    private val dialogs = AppDatabase()
    private val events = EventDispatcher()
    private val cache = SharedPreferencesCacheSpec(prefs)
    /**
     * Once built, the reminder follows the trial timestamp by itself: later preference writes
     * alone change what due() reports.
     */
    private fun reminder() = DefaultLauncherReminder(prefs, object : CoroutineScope {
        override val coroutineContext = MainScope().coroutineContext
    }, events, dialogs, DialogDisplayerImpl(app), cache)

    /**
     * Due means the reminder's onboarding type is pending in the EventDispatcher.
     */
    private fun due() = events.pending.containsKey(OnboardingType.CONFIRM_DEFAULT_LAUNCHER_REMINDER)

    @Test
    fun theContainersReminderFollowsTheTrialItKeeps() {
        val koin = LauncherUtils.koin(app)
        // The container's own preferences and dispatcher are used, to show that it links them the
        // same way.
        val trial = (koin.get(SharedPreferencesCacheSpec::class, null, null) as SharedPreferencesCacheSpec).preferences
        val home = koin.get(EventDispatcher::class, null, null) as EventDispatcher
        trial.edit().putLong(trialStart, System.currentTimeMillis() - 17 * hour).commit()
        assertTrue(home.pending.containsKey(OnboardingType.CONFIRM_DEFAULT_LAUNCHER_REMINDER))
        trial.edit().putLong(trialStart, 0L).commit()
        assertFalse(home.pending.containsKey(OnboardingType.CONFIRM_DEFAULT_LAUNCHER_REMINDER))
    }

    @Test
    fun theKeepDefaultReminderIsDueSixteenHoursIntoATrial() {
        val reminder = reminder()
        prefs.edit().putLong(trialStart, System.currentTimeMillis() - hour).commit()
        assertFalse(due())
        // 17 hours is past the sixteen-hour mark, so the reminder becomes due.
        prefs.edit().putLong(trialStart, System.currentTimeMillis() - 17 * hour).commit()
        assertTrue(due())
        // No trial running: never due.
        prefs.edit().putLong(trialStart, 0L).commit()
        assertFalse(due())
        // With no trial running, shouldShowReminder also answers false for this type.
        assertTrue(reminder.shouldShowReminder(OnboardingType.CONFIRM_DEFAULT_LAUNCHER_REMINDER) == false)
    }

    @Test
    fun eitherAnswerToTheReminderEndsTheTrialAndLeavingItKeepsIt() {
        val reminder = reminder()
        // A real activity gives FilterHelper a view-model owner for the prompt page.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val page = FilterHelper(null, ViewModelRef(null, activity, ViewModelFactory(activity)), null, 0)
        val prompt = reminder.createPrompt(OnboardingType.CONFIRM_DEFAULT_LAUNCHER_REMINDER, page)
        assertEquals("Launcher · Keep this as your default launcher?", prompt.message.toString())
        // It makes no other kind of prompt.
        val other = runCatching { reminder.createPrompt(OnboardingType.NEW_YEAR_STATISTICS, page) }
        assertTrue(other.exceptionOrNull() is IllegalArgumentException)

        for (answer in listOf(ParticipationChoice.NO_CHOICE, ParticipationChoice.INCLUDE, ParticipationChoice.EXCLUDE)) {
            // The trial is restarted before each answer, so each round starts with the reminder
            // due.
            prefs.edit().putLong(trialStart, System.currentTimeMillis() - 17 * hour).commit()
            @Suppress("UNCHECKED_CAST")
            (prompt.onClick as (Prompt, View) -> Unit)(prompt, View(activity))
            // Idling runs the posted work that opens the dialog. The asserted kind is 4.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(4, (dialogs.shown.value as AppLaunchTask).kind)
            dialogs.close(answer)
            shadowOf(Looper.getMainLooper()).idle()
            // After NO_CHOICE the trial is still running. INCLUDE and EXCLUDE both clear it.
            assertEquals(answer == ParticipationChoice.NO_CHOICE, due())
        }
    }

    private val logged = ArrayList<String>()
    /**
     * This onboarding shares the dialog host and the preference-backed cache with the reminder, so
     * the trial start it writes lands in prefs.
     */
    private val onboarding = DefaultLauncherOnboarding(dialogs, ActionHelper(RemoteConfig(app)),
        DialogDisplayer(app), object : ExtraProvider {
            override fun logEvent(event: String) {
                logged.add(event)
            }
        }, cache)

    @Test
    fun theDefaultLauncherPromptStartsTheTrialOnlyWhenTheLauncherBecameDefault() = runBlocking {
        val view = View(Robolectric.buildActivity(Activity::class.java).create().get())
        val roles = shadowOf(app.getSystemService(RoleManager::class.java))

        // Not the default: the launcher dialog is shown instead, and no trial starts.
        val flow = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            // The toast flag is true, but the role is not held, so the flow suspends on the
            // launcher dialog.
            onboarding.showDefaultLauncherPrompt(LauncherPromptState(), true, view)
        }
        assertTrue(dialogs.shown.value is LauncherDialogAction)
        dialogs.close()
        flow.join()
        assertEquals(0L, prefs.getLong(trialStart, 0L))

        // Default without the toast: success, still no trial; with it, the trial starts.
        roles.addHeldRole(RoleManager.ROLE_HOME)
        // The role is held now, so neither call shows a dialog.
        onboarding.showDefaultLauncherPrompt(LauncherPromptState(), false, view)
        assertEquals(0L, prefs.getLong(trialStart, 0L))
        onboarding.showDefaultLauncherPrompt(LauncherPromptState(), true, view)
        assertTrue(prefs.getLong(trialStart, 0L) > 0L)
        // Success is logged once for each call made while the role is held: two.
        assertEquals(2, logged.count { it == "onboarding_set_default_launcher_dialog_success" })
    }

    @Test
    fun aPromptResultGoesToTheWaveEventWithTheToastAndToTheCallerWithout() = runBlocking {
        val seen = ArrayList<String>()
        val result = PromptResultEvent(null)
        // With the toast flag true, the wave callback receives the result.
        promptResult(result, true, { _, _ -> seen.add("wave") }, { seen.add("caller") })
        // With the flag false, the result goes to the caller.
        promptResult(result, false, { _, _ -> seen.add("wave") }, { seen.add("caller") })
        // False with no caller does nothing, which leaves seen as ["wave", "caller"].
        promptResult(result, false, { _, _ -> seen.add("wave") }, null)
        assertEquals(listOf("wave", "caller"), seen)
    }
}
