/*
 * Checks that ResumeQuietModeLambda suspends until a managed-profile broadcast such as
 * ACTION_MANAGED_PROFILE_UNAVAILABLE arrives. It holds a broadcast receiver on the application
 * only while it waits. await launches it on Dispatchers.Main.immediate, so the receiver is
 * registered before launch returns.
 */
package app.launcher

import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResumeQuietModeLambdaTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun await() = CoroutineScope(Dispatchers.Main.immediate).launch {
        ResumeQuietModeLambda(QuietModeOwner(app)).run()
    }

    @Test
    fun resumesWhenTheWorkProfileComesOrGoes() {
        val job = await()
        // Running the main looper delivers nothing yet, so the job must still be waiting.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(job.isCompleted)

        app.sendBroadcast(Intent(Intent.ACTION_MANAGED_PROFILE_UNAVAILABLE))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(job.isCompleted)
        // Resuming unregisters the receiver.
        assertEquals(0, shadowOf(app).registeredReceivers.size)
    }

    @Test
    fun cancellingTheWaitDropsTheReceiver() {
        val job = await()
        assertEquals(1, shadowOf(app).registeredReceivers.size)
        // Cancelling from outside also unregisters it, without any broadcast.
        job.cancel()
        assertEquals(0, shadowOf(app).registeredReceivers.size)
    }
}
