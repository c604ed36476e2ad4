/*
 * Checks the service switches against a ServiceOwner whose handler and ServiceController only bump
 * the handled and restarted counters, so each test reads its effects from those counts. The feed
 * starts with one cached entry, so a dropped feed shows as an empty cache. The Unconfined scope
 * runs launched work on the calling thread, which lets most checks follow the call directly; the
 * toggle test polls instead.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ServiceSwitchesTest {
    private var handled = 0
    private var restarted = 0
    private val feed = FeedDao().apply { cache["entry"] = "loaded" }
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /**
     * Both ConfigProviders answer with enabled, so owner(true) and owner(false) differ only in
     * that flag.
     */
    private fun owner(enabled: Boolean) = ServiceOwner(Runnable { handled++ }, ConfigProvider { enabled },
        ConfigProvider { enabled }, ReminderRegistry(scope), feed, scope, ActionWrapper(null),
        ServiceController { restarted++ })

    @Test
    fun aSwitchAlreadyInTheAskedStateIsDone() {
        // A true result with handled still 0 means a switch already in the asked state reports
        // done without calling the handler.
        assertTrue(ServiceToggleAction(owner(true)).apply(true))
        assertTrue(ServiceActionSwitch(owner(false), 0).apply(false))
        assertEquals(0, handled)
    }

    @Test
    fun aSwitchChangeRunsTheOwnersHandlerAndWaitsForIt() {
        // Turning an off switch on returns false, not done yet, and runs the handler exactly once.
        assertFalse(ServiceActionSwitch(owner(false), 0).apply(true))
        assertEquals(1, handled)
    }

    @Test
    fun anyOtherActionDropsTheFeedAndRestartsTheService() {
        assertFalse(ServiceActionSwitch(owner(true), 1).execute(null))
        assertTrue(feed.cache.isEmpty())
        assertEquals(1, restarted)
    }

    @Test
    fun theToggleActionDropsTheFeedInItsScope() {
        assertFalse(ServiceToggleAction(owner(true)).execute(null))
        val until = System.currentTimeMillis() + 5000
        // Polls every 10 ms for at most five seconds, so a drop that never happens fails the
        // assertion below instead of hanging the test.
        while (feed.cache.isNotEmpty() && System.currentTimeMillis() < until) Thread.sleep(10)
        assertTrue(feed.cache.isEmpty())
    }
}
