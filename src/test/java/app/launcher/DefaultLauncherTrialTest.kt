/*
 * Checks showDefaultLauncherTrial, the "Aa" icon from PromptResultEvent.createAaIcon, and the
 * usage ordering of AppListSource.refreshAppList. The trial sets the ChoiceHolder to POSITIVE and
 * records its start time. The start time is what the reminder later reads. The trial then checks
 * the home role: when the role is not held it falls back to the launcher dialog, and when it is
 * held it logs success and shows nothing.
 */
package app.launcher

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.Typeface
import android.preference.PreferenceManager
import android.view.View
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultLauncherTrialTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val trialStart = "dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP"
    private val dialogs = AppDatabase()
    private val logged = ArrayList<String>()
    private val cache = SharedPreferencesCacheSpec(prefs)
    private val onboarding = DefaultLauncherOnboarding(dialogs, ActionHelper(RemoteConfig(app)),
        DialogDisplayer(app), object : ExtraProvider {
            override fun logEvent(event: String) {
                logged.add(event)
            }
        }, cache)

    @Test
    fun theTrialRecordsItsStartButGrantsNothingAndFallsBackToTheLauncherDialog() = runBlocking {
        val view = View(Robolectric.buildActivity(Activity::class.java).create().get())
        val choice = ChoiceHolder()
        // Taken before the call, so it is a lower bound for the recorded start time.
        val before = System.currentTimeMillis()
        val flow = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            onboarding.showDefaultLauncherTrial(choice, view)
        }
        // The choice is set before the flow suspends on a dialog.
        assertEquals(ParticipationChoice.POSITIVE, choice.choice)
        assertTrue(prefs.getLong(trialStart, 0L) >= before)
        // The role is not held: the launcher dialog is the fallback and no success is logged.
        assertTrue(dialogs.shown.value is LauncherDialogAction)
        dialogs.close()
        flow.join()
        assertFalse(logged.contains("onboarding_set_default_launcher_dialog_success"))
        assertFalse(app.getSystemService(RoleManager::class.java).isRoleHeld(RoleManager.ROLE_HOME))
        // The running trial is what the keep-default reminder asks about.
        assertTrue(cache.isReminderEnabled)
    }

    @Test
    fun withTheRoleHeldTheTrialLogsItsSuccessWithoutAFallback() = runBlocking {
        // Holding the home role up front takes the success path.
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_HOME)
        onboarding.showDefaultLauncherTrial(ChoiceHolder(), View(app))
        assertEquals(listOf("onboarding_set_default_launcher_dialog_success"), logged)
        // A null shown value means no fallback dialog was opened.
        assertEquals(null, dialogs.shown.value)
    }

    @Test
    fun theAaIconTakesTheSeedColourInLightModeAndADarkerOneInDarkMode() = runBlocking {
        // A mid-range blue, so a darker variant can still be measured by luminance.
        val seed = Color.rgb(120, 160, 220)
        val icon = PromptResultEvent(null).createAaIcon(app, seed, Typeface.DEFAULT)
        assertEquals("Aa", icon.text)
        assertEquals(seed, icon.colors.background)
        // The night qualifier switches resources to dark mode for the second icon. That icon's
        // background is darker than the seed.
        RuntimeEnvironment.setQualifiers("night")
        val dark = PromptResultEvent(null).createAaIcon(app, seed, Typeface.DEFAULT)
        assertNotEquals(seed, dark.colors.background)
        assertTrue(Color.luminance(dark.colors.background) < Color.luminance(seed))
    }

    @Test
    fun theAppListIsLoadedMostUsedFirstBeforeTheNoteIsTaken() = runBlocking {
        val pm = shadowOf(app.packageManager)
        // Two launcher activities are registered, with usage counts set so the most-used one is
        // listed second by name.
        for (pkg in listOf("a.rare", "b.often")) {
            pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } })
        }
        val loader = AppLoader(app)
        var seen: List<String>? = null
        // The callback reads loader.apps after the load. The assertion needs it to have run by the
        // time refreshAppList returns.
        AppListSource(loader, kotlinx.coroutines.CoroutineScope(Dispatchers.Unconfined)).refreshAppList(UsageStats(mapOf("b.often" to 9, "a.rare" to 1))) { seen = loader.apps }
        // The test app's own package is dropped so only the two added entries are compared. The
        // count 9 puts "b.often" ahead of "a.rare" at 1.
        assertEquals(listOf("b.often", "a.rare"), seen!!.filter { it != app.packageName })
    }
}
