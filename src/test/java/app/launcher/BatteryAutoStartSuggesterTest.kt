/*
 * Checks which suggestion the suggester returns from two conditions: whether the launcher is
 * exempt from battery optimisation, and whether the manufacturer's auto-start screen resolves in
 * the package manager. Tests overwrite the static Build.MANUFACTURER, so its value is kept when
 * the test instance is built and restored after each test.
 */
package app.launcher

import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.PowerManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class BatteryAutoStartSuggesterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val maker = Build.MANUFACTURER

    @After
    fun restoreMaker() = ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", maker)

    /**
     * A fresh suggester per call, so each result reflects the current shadow state.
     */
    private fun suggestion() = BatteryAutoStartSuggester(app, null).invoke(null, null)

    private fun exempt(exempt: Boolean) =
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, exempt)

    @Test
    fun batteryOptimisationIsSuggestedUntilTheLauncherIsExempt() {
        exempt(false)
        assertEquals(AutoStartSuggestion.SUGGEST_DISABLE_BATTERY_OPTIMIZATION, suggestion())
        exempt(true)
        assertEquals(AutoStartSuggestion.SUGGEST_NONE, suggestion())
    }

    @Test
    fun autoStartIsSuggestedOnlyWhereTheMakersScreenIsInstalled() {
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Xiaomi")
        exempt(true)
        // With the maker set but no activity for its intent, nothing is suggested.
        assertEquals(AutoStartSuggestion.SUGGEST_NONE, suggestion())

        // Gets the intent for the maker set above. Its component's package and class are
        // registered so the intent resolves.
        val intent = AutoStartIntentProvider.getAutoStartIntent()!!
        shadowOf(app.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = intent.component!!.packageName
                name = intent.component!!.className
            }
        })
        assertEquals(AutoStartSuggestion.SUGGEST_ENABLE_AUTO_START, suggestion())
        exempt(false)
        // Both conditions hold at once, giving SUGGEST_BOTH.
        assertEquals(AutoStartSuggestion.SUGGEST_BOTH, suggestion())
    }
}
