/*
 * Runs the launcher's home-screen jobs through CoroutineBuilders.launch and checks what they leave
 * behind. finish drives the main looper until a job completes. A restore writes a backup's
 * settings by type and refuses a newer format, and a repeated block is started with each activity
 * start and cancelled with each stop. Other jobs record the default-launcher date, end the
 * onboarding, ask for the home role and reset the home screen's scroll. The Koin container is
 * stopped after each test.
 */
package app.launcher

import org.koin.core.context.GlobalContext
import org.junit.After
import common.ShapePart
import android.app.Activity
import android.app.role.RoleManager
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import java.io.File
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    // Runs the main looper until the job, which may hop to other threads, has ended.
    private fun finish(job: Job) {
        // The loop stops after 5 s, so a stuck job fails the assert below instead of hanging the
        // test.
        val until = System.currentTimeMillis() + 5000
        while (!job.isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(job.isCompleted)
    }

    /**
     * Writes the text to backup.json in the temporary folder and returns its file Uri; a second
     * call overwrites the same file.
     */
    private fun backup(text: String): Uri = Uri.fromFile(File(folder.root, "backup.json").apply { writeText(text) })

    @Test
    fun aRestoreWritesTheBackupsSettingsAndRefusesANewerFormat() {
        val manager = RestoreManagerImpl(app)
        // A long 9 is stored first, so the restore has to overwrite a long-typed setting.
        prefs.edit().putLong("dralalio.launcher.key.ICON_PACK_VERSION", 9L).commit()
        val uri = backup("""{"version":1,"preferences":{"dralalio.launcher.key.HIDE_STATUS_BAR":true,"dralalio.launcher.key.ICON_PACK_VERSION":3,
            "dralalio.launcher.key.ICON_SHAPE":2,"dralalio.launcher.key.FONT_TYPE":"serif",
            "dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE":0.5}}""")
        // The restore runs as a job in the manager's own scope.
        finish(CoroutineBuilders.launch(manager.scope, null, RestoreBackupJob(manager, uri, null), 3))
        // No recorded failure means the whole backup was read.
        assertNull(manager.lastFailure)
        assertTrue(prefs.getBoolean("dralalio.launcher.key.HIDE_STATUS_BAR", false))
        // Each JSON value lands as its setting's type: 2 as an int, "serif" as a string and 0.5 as
        // a float.
        assertEquals(2, prefs.getInt("dralalio.launcher.key.ICON_SHAPE", 0))
        assertEquals("serif", prefs.getString("dralalio.launcher.key.FONT_TYPE", null))
        assertEquals(0.5f, prefs.getFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", 1f), 0f)
        // A small value of a long setting stays a long.
        assertEquals(3L, prefs.getLong("dralalio.launcher.key.ICON_PACK_VERSION", 0L))

        val newer = backup("""{"version":2,"preferences":{"dralalio.launcher.key.ICON_SHAPE":5}}""")
        finish(CoroutineBuilders.launch(manager.scope, null, RestoreBackupJob(manager, newer, null), 3))
        // The version 2 backup records a failure and writes nothing, so the shape keeps 2 instead
        // of 5.
        assertNotNull(manager.lastFailure)
        assertEquals(2, prefs.getInt("dralalio.launcher.key.ICON_SHAPE", 0))
    }

    /** A block that counts its starts and its cancellations, and otherwise waits. */
    private class Watch : Function2<Any?, Any?, Any?> {
        /**
         * runs counts each start of the block and cancels each cancellation that reaches its
         * finally.
         */
        var runs = 0
        var cancels = 0

        /**
         * The continuation arrives as the second argument; the body is started on it directly and
         * suspends until cancelled, so its finally runs only on cancellation.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            runs++
            val body: suspend () -> Any? = {
                try {
                    awaitCancellation()
                } finally {
                    cancels++
                }
            }
            @Suppress("UNCHECKED_CAST")
            return body.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Any?>)
        }
    }

    @Test
    fun theRepeatedBlockRunsOnlyWhileTheActivityIsStarted() {
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        val scope = AndroidUtils.lifecycleScope(controller.get())
        val watch = Watch()
        // The repeat runs in the activity's lifecycle scope, so it follows that activity's start
        // and stop.
        val job = CoroutineBuilders.launch(scope, null, LifecycleRepeatJob(scope, watch, null), 3)
        shadowOf(Looper.getMainLooper()).idle()
        // The activity is only created, not started, so the block has not run.
        assertEquals(0, watch.runs)

        controller.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, watch.runs)
        controller.stop()
        shadowOf(Looper.getMainLooper()).idle()
        // Stopping cancels the running block, cancels 1; the next start runs a new block, runs 2.
        assertEquals(1, watch.cancels)
        controller.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, watch.runs)

        // The repeat ends with the activity.
        controller.stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, watch.cancels)
        // Destroying the activity ends the lifecycle scope, so the repeat's job completes.
        assertTrue(job.isCompleted)
    }

    @Test
    fun startUpNotesWhenTheLauncherIsTheDefaultHomeApp() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        finish(CoroutineBuilders.launch(AndroidUtils.lifecycleScope(activity), null, HomeInitJob(activity, null), 3))
        // A non-zero date shows the job stored when the launcher was last the default.
        assertNotEquals(0L, prefs.getLong(HomeInitJob.KEY_LAST_SET_AS_DEFAULT_DATE, 0L))
    }

    @Test
    fun theOnboardingEndsWithItsBootStateSoItDoesNotRunAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val state = OnboardingStateImpl(app)
        finish(CoroutineBuilders.launch(AndroidUtils.lifecycleScope(activity), null, OnboardingJob(null, state, activity), 3))
        assertFalse(OnboardingStateImpl(app).shouldRun.value as Boolean)
    }

    @Test
    fun openedAsAnAppTheLauncherAsksForTheHomeRole() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // ROLE_HOME is made available, so the job can ask for it.
        shadowOf(activity.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_HOME)
        finish(CoroutineBuilders.launch(AndroidUtils.lifecycleScope(activity), null, LauncherCategoryJob(activity, null), 3))
        // The role request is started for a result from the activity.
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun aResetAfterALongStopScrollsTheHomeScreenBackToItsStart() {
        val model = HomeModelImpl()
        model.scrollState.setProgress(0.75f)
        // Only the preferences and the home model are given; every other collaborator is null.
        val handler = HomePressHandler(null, prefs, null, ObservableValue(null), null, null, model, null, null, null)
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        finish(CoroutineBuilders.launch(AndroidUtils.lifecycleScope(activity), null, HomeResetJob(handler, null), 3))
        // The reset puts the scroll progress from 0.75 back to 0.
        assertEquals(0f, model.scrollState.progress, 0f)
    }
}
