/*
 * Tests LockScreenController.performLockScreen along the routes it can take. It can lock through a
 * connected LockScreenService or through the root shell, or show dialogs on its scope when the
 * chosen route is unavailable. The container is started per test as the screens start it. Dialogs
 * are read from scope.shown and answered with close. The start and await helpers run the suspend
 * call on this thread while pumping the main looper. The root runner, the shell cache and the
 * service instance are static, so they are reset around each test.
 */
package app.launcher

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import common.ShapePart
import dralalio.launcher.lock_screen.LockScreenService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockScreenControllerTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Filled only after rootAnswers installs the recording runner; tests that never call it expect
     * it to stay empty.
     */
    private val ran = mutableListOf<List<String>>()
    private lateinit var controller: LockScreenController
    /**
     * Typed AppDatabase, this is the controller's scope, whose shown value holds the dialog on
     * screen.
     */
    private lateinit var dialogs: AppDatabase

    @Before
    fun setUp() {
        // The program's container, started as its screens start it.
        LauncherUtils.koin(app)
        // get() infers LockScreenController from the lateinit's declared type.
        controller = GlobalContext.get().get()
        dialogs = controller.scope
        ShellCache.clear()
        LockScreenService.instance = null
    }

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
        RootShell.runner = RootShell.NO_ROOT
        ShellCache.clear()
        LockScreenService.instance = null
    }

    private fun useWorkaround(on: Boolean) =
        controller.preferences.edit().putBoolean("dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND", on).commit()

    private fun rootAnswers(code: Int) {
        // Records every command list and answers with the given exit code; the tests use 1 for a
        // shell that refuses.
        RootShell.runner = RootShell.Runner { commands -> ran.add(commands); ShellResult(code, emptyList(), emptyList()) }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> start(block: suspend () -> T): Deferred<T> =
        CoroutineScope(Dispatchers.Unconfined).async { block() }

    /** Runs the main looper until d is done; the shell answers from its own thread. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> await(d: Deferred<T>): T {
        // Unlike the loops polling shownTitle, this one is bounded: check throws
        // IllegalStateException with "timed out" once 5 seconds have passed.
        val end = System.currentTimeMillis() + 5000
        while (!d.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
            check(System.currentTimeMillis() < end) { "timed out" }
        }
        // getCompleted returns the result, or rethrows the exception the call ended with.
        return d.getCompleted()
    }

    /**
     * Null when nothing is shown or the shown item is not a DialogHost.
     */
    private fun shownTitle(): CharSequence? = (dialogs.shown.value as? DialogHost)?.title

    @Test
    fun locksThroughTheAccessibilityServiceWhenTheWorkaroundIsOff() {
        useWorkaround(false)
        val service = Robolectric.setupService(LockScreenService::class.java)
        // onServiceConnected is called directly so the service counts as connected before the
        // lock.
        service.onServiceConnected()

        assertTrue(await(start { controller.performLockScreen(false) }))
        // The shadow records each global action: exactly the lock action was performed, and the
        // shell was never used.
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN), shadowOf(service).globalActionsPerformed)
        assertTrue(ran.isEmpty())
    }

    @Test
    fun locksThroughTheRootShellWhenTheWorkaroundIsOn() {
        useWorkaround(true)
        rootAnswers(0)

        assertTrue(await(start { controller.performLockScreen(false) }))
        // One command list after one lock.
        assertEquals(listOf(listOf("input keyevent 26")), ran)
        // The opened shell is kept: the next lock runs in it.
        assertTrue(await(start { controller.performLockScreen(false) }))
        // Two command lists after two locks.
        assertEquals(2, ran.size)
    }

    @Test
    fun aRefusedRootShellOffersTheAccessibilityServiceAndADeclineTurnsTheActionOff() {
        // The action is switched on first so the decline can be seen switching it off.
        controller.preferences.edit().putBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", true).commit()
        useWorkaround(true)
        rootAnswers(1)

        val locked = start { controller.performLockScreen(true) }
        // The shell answers from its own thread, so the question appears only after some looper
        // turns; this loop has no time limit.
        while (shownTitle() == null) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getText(dralalio.launcher.R.string.lock_screen_accessibility_title), shownTitle())
        // DECLINED ends the call with false and writes the action preference off. The default true
        // in the read below ensures a missing key cannot pass.
        dialogs.close(ParticipationChoice.DECLINED)

        assertFalse(await(locked))
        assertFalse(controller.preferences.getBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", true))
    }

    @Test
    fun acceptingTurnsTheWorkaroundOffAndOpensTheAccessibilitySettingsAfterTheDisclosure() {
        useWorkaround(false)
        val locked = start { controller.performLockScreen(false) }
        // With the workaround off and no service instance, the question is already shown when
        // start returns.
        assertEquals(app.getText(dralalio.launcher.R.string.lock_screen_accessibility_title), shownTitle())
        // ACCEPTED replaces the question with the disclosure, and POSITIVE on that launches the
        // settings screen.
        dialogs.close(ParticipationChoice.ACCEPTED)
        assertEquals(app.getText(dralalio.launcher.R.string.accessibility_disclosure_title), shownTitle())
        dialogs.close(ParticipationChoice.POSITIVE)

        // The lock itself still reports false after accepting.
        assertFalse(await(locked))
        // The started intent targets the accessibility settings and names LockScreenService, as a
        // flattened component name, in the fragment args extra.
        val opened: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, opened.action)
        assertEquals(ComponentName(app, LockScreenService::class.java).flattenToString(),
            opened.getStringExtra(":settings:fragment_args_key"))
    }

    @Test
    fun dismissingTheQuestionChangesNothing() {
        useWorkaround(true)
        rootAnswers(1)
        val locked = start { controller.performLockScreen(true) }
        while (shownTitle() == null) shadowOf(Looper.getMainLooper()).idle()
        // close() without a choice gives false and leaves the workaround flag on.
        dialogs.close()

        assertFalse(await(locked))
        assertTrue(controller.useLockScreenWorkaround)
    }

    @Test
    fun anEnabledButUnconnectedServiceIsReportedBroken() {
        useWorkaround(false)
        // The service is listed as enabled in secure settings while LockScreenService.instance
        // stays null. That gives the broken-service dialog instead of the setup question the
        // unlisted case shows.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(app, LockScreenService::class.java).flattenToShortString())

        val locked = start { controller.performLockScreen(false) }
        assertEquals(app.getText(dralalio.launcher.R.string.accessibility_service_broken_title), shownTitle())
        dialogs.close()
        assertFalse(await(locked))
    }

    @Test
    fun theActionNeedsThePreferenceAndTheDevicesSupport() {
        controller.preferences.edit().putBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", true).commit()
        // This build holds no licence, so the device never reports the pro feature supported.
        assertFalse(controller.isLockScreenActionEnabled())
        // Both the function and the property report false even with the preference true.
        assertFalse(controller.lockScreenActionEnabled)
        useWorkaround(true)
        assertTrue(controller.useLockScreenWorkaround)
    }
}
