/*
 * Checks that the home refresh launcher, given an activity that has already been set up and
 * destroyed, never calls its coroutine owner's run. The launcher runs inside runBlocking with a
 * scope that borrows that block's context, and the owner counts its calls.
 */
package app.launcher

import android.app.Activity
import common.ShapePart
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeRefreshLauncherTest {
    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    @Test
    fun aDestroyedHomeRefreshesNothing() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().destroy().get()
        // Counts calls to run. It must still be 0 once the launcher returns.
        var runs = 0
        val owner = object : CoroutineOwner {
            override suspend fun run(activity: Activity) { runs++ }
        }
        // Returns at once: nothing is launched that would wait for the lifecycle.
        runBlocking {
            // The block's context is captured first because, inside the object below,
            // coroutineContext would refer to the property being defined.
            val context = coroutineContext
            HomeRefreshLauncher(activity, owner).run(object : CoroutineScope {
                override val coroutineContext = context
            })
        }
        assertEquals(0, runs)
    }
}
