/*
 * Drives the lock action in Robolectric with the program's Koin container started and the root
 * shell runner replaced by a recorder. One test routes performLockScreenContinuation2 through the
 * workaround preference. With it on, the recorded shell gets the lock command and the request
 * lands in the resolver's actionQueue. With it off and no service connected, a dialog is shown and
 * closed, and nothing is queued or run. The other test builds the home activity, double taps its
 * workspace list, and accepts the question that appears.
 */
package app.launcher

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import common.ShapePart
import dralalio.launcher.R
import dralalio.launcher.lock_screen.LockScreenService
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog

/** The lock action: the home screen's double tap, and the settings' details panel's continuation. */
@RunWith(RobolectricTestRunner::class)
class LockScreenActionTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Each command list the fake root runner was handed, in order; the tests compare and count it.
     */
    private val ran = mutableListOf<List<String>>()
    private lateinit var lock: ShapeAppearanceBuilder
    /**
     * The same resolver is passed to lock, so the test can read what the action queued.
     */
    private val resolver = BadgeResolver("Lock")
    /**
     * Built lazily, on first use inside a test, after setUp has started the container.
     */
    private val request by lazy { ActionState("Notes", ItemKey(1, ItemKey.TYPE_SHORTCUT),
        ItemInfo("org.example.notes", Process.myUserHandle()),
        Intent().setComponent(ComponentName("org.example.notes", "org.example.notes.Main")), true, UploadConfig.of(app)) }

    @Before
    fun setUp() {
        // Starts the container first, because lock below takes its DetailsHost from it.
        LauncherUtils.koin(app)
        lock = ShapeAppearanceBuilder(GlobalContext.get().get<DetailsHost>(), resolver)
        // Clears state kept in static fields between tests: any cached shell and any connected
        // lock screen service instance.
        ShellCache.clear()
        LockScreenService.instance = null
        // The root runner records each command list and answers with exit code 0 and empty output.
        RootShell.runner = RootShell.Runner { commands -> ran.add(commands); ShellResult(0, emptyList(), emptyList()) }
    }

    @After
    fun tearDown() {
        // Undoes setUp so the next test starts without a container, without
        // ShapePart.koinApplication, with the no-root runner, and with an empty shell cache.
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
        RootShell.runner = RootShell.NO_ROOT
        ShellCache.clear()
    }

    /**
     * commit writes synchronously, so the next lock call already reads the new flag.
     */
    private fun useWorkaround(on: Boolean) = GlobalContext.get().get<LockScreenController>().preferences.edit()
        .putBoolean("dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND", on).commit()

    @Test
    fun theRequestWaitsForALockThatTheWorkaroundPreferenceRoutes() {
        // Workaround on: the root shell locks and the request is queued.
        useWorkaround(true)
        // Dispatchers.Unconfined runs the call on this thread until it first suspends. The loop
        // then idles the main looper until the call completes or 5 seconds pass; a timeout does
        // not throw here, but the assertions below then fail.
        val locked = CoroutineScope(Dispatchers.Unconfined).async { performLockScreenContinuation2(lock, request) }
        val end = System.currentTimeMillis() + 5000
        while (!locked.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        // Exactly one command list, holding the single shell command, reached the runner.
        assertEquals(listOf(listOf("input keyevent 26")), ran)
        // assertSame: the very request object was queued.
        assertSame(request, resolver.actionQueue.poll())

        // Workaround off and no service connected: the lock is not issued (the user is asked to
        // set the service up; dismissed here), and nothing is queued.
        useWorkaround(false)
        // The controller's scope holds the dialog currently on screen in shown.value.
        val dialogs = GlobalContext.get().get<LockScreenController>().scope
        val refused = CoroutineScope(Dispatchers.Unconfined).async { performLockScreenContinuation2(lock, request) }
        // Idles until the question appears; this loop has no time limit.
        while (dialogs.shown.value == null) shadowOf(Looper.getMainLooper()).idle()
        // close() with no choice dismisses the dialog, which lets the call finish.
        dialogs.close()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, refused.isCompleted)
        assertNull(resolver.actionQueue.poll())
        // Still 1: the off path issued no further shell command.
        assertEquals(1, ran.size)
    }

    @Test
    fun aDoubleTapOnTheHomeScreenAsksToTurnTheLockActionOn() {
        // No tip is due and notification access is granted, so no other prompt is over the home screen.
        GlobalContext.get().get<EventDispatcher>().pending.clear()
        // Written before the activity is built, so it reads these flags as it starts.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putLong("dralalio.launcher.key.ONBOARDING_FLAGS", 239545L or 64L).commit()
        // Lists this app's NotificationListener as an enabled listener in secure settings.
        android.provider.Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            android.content.ComponentName(app, dralalio.launcher.notification.NotificationListener::class.java).flattenToString())
        // setup() takes the activity through create, start and resume; the test then works on its
        // workspace RecyclerView.
        val list = Robolectric.buildActivity(HomeActivity::class.java).setup().get().workspaceController.recyclerView
        val at = SystemClock.uptimeMillis()
        // Two ACTION_DOWN events 100 ms apart, 10 px from the list's left and bottom edges, make
        // the double tap; no ACTION_UP is sent.
        for (time in listOf(at, at + 100)) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, list.height - 10f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Without the action enabled (it needs a licence as well) the gesture asks, over the home screen.
        val title = app.getText(R.string.lock_screen_accessibility_title)
        // The latest dialog Robolectric saw is the AlertDialog carrying the accessibility
        // question.
        assertEquals(title, shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).title)
        val lock = GlobalContext.get().get<LockScreenController>()
        // ACCEPTED, given through the controller's scope, turns the action preference on and
        // replaces the question with the disclosure DialogHost.
        lock.scope.close(ParticipationChoice.ACCEPTED)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(lock.preferences.getBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", false))
        assertEquals(app.getText(R.string.accessibility_disclosure_title), (lock.scope.shown.value as DialogHost).title)
    }
}
