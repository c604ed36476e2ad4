/*
 * Checks that LauncherRoleRequestJob waits for the job it is given before asking for the home
 * role, asks only once, and marks its cache entry started. A stub CacheEntry counts notifyStart
 * calls and builds no flow.
 */
package app.launcher

import android.app.role.RoleManager
import dralalio.launcher.ui.AccessDeniedActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherRoleRequestJobTest {
    private val entry = object : CacheEntry() {
        var starts = 0
        override fun notifyStart() {
            starts++
        }

        // Returns null, as no test here reads a flow.
        override fun createFlow(source: DataSource?, continuation: Continuation2?): Any? = null
    }

    @Test
    fun theRoleIsAskedForOnceAfterTheRootViewsJob() {
        val activity = Robolectric.buildActivity(AccessDeniedActivity::class.java).get()
        // Registers the home role as available in the shadow RoleManager before the job runs.
        shadowOf(activity.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_HOME)
        val rootView = Job()
        runBlocking {
            val job = LauncherRoleRequestJob(CoroutineJob(rootView), TargetCallback(24, null), activity, entry)
            // The unconfined dispatcher runs the job at once on this thread until it suspends on
            // the unfinished root job, so the check below sees no request yet.
            val run = launch(Dispatchers.Unconfined) { job.run() }
            assertNull(shadowOf(activity).nextStartedActivityForResult)
            // Completing the root job resumes the run, which then starts the role request.
            rootView.complete()
            run.join()
            assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(activity).nextStartedActivityForResult.intent.action)
            // A second run starts nothing more, and notifyStart has been called once in all.
            job.run()
            assertNull(shadowOf(activity).nextStartedActivityForResult)
            assertEquals(1, entry.starts)
            assertTrue(entry.started)
        }
    }
}
