/*
 * Runs the suspend routine runOnboarding on a view model from the app's Koin container. The tests
 * check what it writes to preferences, which flag it publishes, and whether it puts up a dialog.
 * start runs the routine on the calling thread up to its first suspension, so the assertions see
 * what it has done by then, and a failure is rethrown by getOrThrow in the bare continuation.
 * stopContainer stops the global Koin instance after each test so the next one builds a fresh
 * container.
 */
package app.launcher

import android.content.Context
import android.preference.PreferenceManager
import common.ShapePart
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardingCoroutineTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    /**
     * Resolving SettingsHolder boots the container, so the view model and the dialog model read by
     * shown come from the same graph.
     */
    private fun viewModel() = (LauncherUtils.koin(app).get(SettingsHolder::class, null, null) as SettingsHolder).viewModel

    private fun start(vm: SettingsViewModel) =
        suspend { runOnboarding(vm) }.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })

    @Test
    fun theOnboardingRecordsItsEndAndSetsItsFlagWithoutAskingWhenTheRemoteFlagIsUnset() {
        val vm = viewModel()
        start(vm)
        // A finished run stores boot state 1 and a fixed changelog version code in default
        // preferences.
        assertEquals(1, prefs.getInt(OnboardingStateImpl.KEY_BOOT_STATE, 0))
        assertEquals(1307, prefs.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 0))
        // The published flag is true after the run.
        assertTrue(vm.mutableIsFavorite.state.value as Boolean)
        // With the remote flag unset, no dialog reaches the dialog model.
        assertNull(shown())
    }

    @Test
    fun aCompletedOnboardingWritesNothingButStillPublishesItsFlag() {
        val vm = viewModel()
        // Marking the onboarding as done beforehand makes the run leave the boot state unwritten
        // (still the default 0), while the flag still reads true.
        vm.mutableIsFavorite.bridge = true
        start(vm)
        assertEquals(0, prefs.getInt(OnboardingStateImpl.KEY_BOOT_STATE, 0))
        assertTrue(vm.mutableIsFavorite.state.value as Boolean)
    }

    private fun shown() = (LauncherUtils.koin(app).get(AppDatabase::class, null, null) as AppDatabase).shown.value

    @Test
    fun withTheRemoteFlagALauncherThatIsTheDefaultAsksNothing() {
        // The remote flag is written as the string "true" into RemoteConfig's own preference file
        // and committed before the routine reads it.
        app.getSharedPreferences(RemoteConfig.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString("show_onboarding_set_as_default_dialog", "true").commit()
        // Only this launcher answers the home intent here: it is the default, so nothing is asked.
        start(viewModel())
        assertNull(shown())
    }
}
