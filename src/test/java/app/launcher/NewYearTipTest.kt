/*
 * Tests the provider of a yearly usage-statistics tip: when it is due, how the prompt it builds
 * reads, and that it refuses other prompt types. usageAccess grants or denies the usage-stats app
 * op through the AppOpsManager shadow. The timing test writes the last-shown time into default
 * shared preferences under the key the provider reads. The first test goes through the app's Koin
 * container, so stopContainer stops any global Koin instance and clears ShapePart's handle,
 * letting each test start a fresh one.
 */
package app.launcher

import android.app.AppOpsManager
import android.os.Process
import android.preference.PreferenceManager
import android.view.View
import common.ShapePart
import dralalio.launcher.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NewYearTipTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val lastShown = "dralalio.launcher.key.LAST_NEW_YEAR_USAGE_TIP_SHOWN_TIME"

    /**
     * Running both before and after covers a container left behind by any earlier test in the same
     * process, not just by this class.
     */
    @Before
    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    /**
     * A new provider per call, so each check reads the preferences and app-op mode as they stand
     * at that moment.
     */
    private fun tip() = NewYearTipProvider(prefs, app, HomeSettings(prefs), UsageTipStore(app))

    /**
     * Calendar subtracts whole months from now, so 8 lands inside the nine-month window and 10
     * lands outside it.
     */
    private fun monthsAgo(months: Int) = Calendar.getInstance().apply { add(Calendar.MONTH, -months) }.timeInMillis

    @Test
    fun atStartTheTipJoinsTheHomeScreensPromptsAndItsButtonShowsTheYear() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        // Resolving the dispatcher boots the app's container; the provider is expected to be
        // registered there under NEW_YEAR_STATISTICS in pending.
        val dispatcher = LauncherUtils.koin(app).get(EventDispatcher::class, null, null) as EventDispatcher
        val source = dispatcher.pending[OnboardingType.NEW_YEAR_STATISTICS]
        assertTrue(source is NewYearTipProvider)

        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The page needs only a view model reference over a real, set-up settings activity; its
        // other arguments stay null or 0 for createPrompt.
        val page = FilterHelper(null, ViewModelRef(null, activity, ViewModelFactory(activity)), null, 0)
        val prompt = source!!.createPrompt(OnboardingType.NEW_YEAR_STATISTICS, page)
        assertEquals("Show", prompt.button.toString())
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        // The message ends with the current calendar year, so the test computes the year rather
        // than fixing it.
        assertEquals("new_year_statistics_prompt_title $year", prompt.message.toString())
        // Clicking the button returns the Unit singleton rather than a new result object.
        assertSame(UnitResult.INSTANCE, (prompt.onClick as ActionDispatcher4).invoke(prompt, View(activity)))
    }

    @Test
    fun theTipIsDueOnlyWithUsageAccessAndNineMonthsAfterItWasLastShown() {
        // Denied usage access alone makes the tip not due, checked while no last-shown time is
        // stored.
        usageAccess(AppOpsManager.MODE_IGNORED)
        assertFalse(tip().shouldShowNewYearTip(OnboardingType.NEW_YEAR_STATISTICS))

        usageAccess(AppOpsManager.MODE_ALLOWED)
        // Never shown: due.
        assertTrue(tip().shouldShowNewYearTip(OnboardingType.NEW_YEAR_STATISTICS))
        // commit() writes synchronously, so the next provider reads the new time.
        prefs.edit().putLong(lastShown, monthsAgo(8)).commit()
        assertFalse(tip().shouldShowNewYearTip(OnboardingType.NEW_YEAR_STATISTICS))
        // Ten months is past the nine-month gap, so the tip is due again.
        prefs.edit().putLong(lastShown, monthsAgo(10)).commit()
        assertTrue(tip().shouldShowNewYearTip(OnboardingType.NEW_YEAR_STATISTICS))
    }

    @Test
    fun itMakesNoOtherKindOfPrompt() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val page = FilterHelper(null, ViewModelRef(null, activity, ViewModelFactory(activity)), null, 0)
        // runCatching captures the throw so the test can check its type: any type other than
        // NEW_YEAR_STATISTICS raises IllegalArgumentException.
        val other = runCatching { tip().createPrompt(OnboardingType.CONFIRM_DEFAULT_LAUNCHER_REMINDER, page) }
        assertTrue(other.exceptionOrNull() is IllegalArgumentException)
    }
}
