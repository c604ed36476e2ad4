/*
 * Drives purchase coroutine steps by hand. RefreshSuspendLambda reads the shared
 * PurchaseServiceImpl through RefreshSourceImpl and leaves a BillingNotReady state on the source.
 * SuspendAwaitTask and SuspendCallState are called directly to check what they return.
 */
package app.launcher

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PurchaseStepsTest {
    @Test
    fun refreshReadsTheUnpaidUser() {
        val source = RefreshSourceImpl(PurchaseServiceImpl.SHARED)
        val scope = object : CoroutineScope {
            override val coroutineContext = kotlin.coroutines.EmptyCoroutineContext
        }
        // The store receives a second RefreshSuspendLambda as its continuation argument, and the
        // outcome is read from source.state, not from a return value.
        RefreshSuspendLambda(RefreshStore(source), null).invoke(scope, RefreshSuspendLambda(RefreshStore(source), null))
        val state = source.state as BillingNotReady
        assertNull(state.userData.license)
    }

    @Test
    fun awaitTaskAndResumedCallReturnTheirResults() {
        assertEquals("done", runBlocking { SuspendAwaitTask(PurchaseHost { "done" }).execute() })
        val host = PurchaseBillingHost(RuntimeEnvironment.getApplication())
        val state = SuspendCallState(host, null)
        assertTrue(state.invokeSuspend(Unit) is BillingNotReady)
        assertTrue(state.label < 0)
    }
}
