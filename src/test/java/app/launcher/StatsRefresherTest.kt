/*
 * Runs StatsRefresher from the Koin container against a shadowed UsageStatsManager. It then checks
 * what the refresh leaves in the UsageStatsController: the collected stats, the set of badged
 * packages and a publish counter. Each fake session is a resumed/paused event pair placed some
 * milliseconds before now. The container is created in the field initialisers and stopped after
 * each test.
 */
package app.launcher

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import common.ShapePart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatsRefresherTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val usage = shadowOf(context.getSystemService(UsageStatsManager::class.java))
    private val koin = LauncherUtils.koin(context)
    /**
     * The controller is taken from the same container as the refresher, and the refresher's
     * effects are read from it.
     */
    private val controller = koin.get(UsageStatsController::class, null, null) as UsageStatsController

    @After
    fun stopContainer() {
        // Koin is stopped only when a container was registered in ShapePart. Clearing the field
        // afterwards drops its reference along with the stopped container.
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    /**
     * A session runs from agoFrom to agoTo milliseconds before now, so 3_000 and 2_000 give one
     * session of 1_000 ms.
     */
    private fun session(pkg: String, agoFrom: Long, agoTo: Long) {
        val now = System.currentTimeMillis()
        usage.addEvent(pkg, now - agoFrom, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent(pkg, now - agoTo, UsageEvents.Event.ACTIVITY_PAUSED)
    }

    /**
     * runBlocking supplies the coroutine scope the refresher is invoked with and waits for it to
     * return.
     */
    private fun refresh() = runBlocking {
        (koin.get(StatsRefresher::class, null, null) as StatsRefresher)(this)
    }

    @Test
    fun collectedSessionsReplaceStaleStatsAndBadgeTheirApps() {
        session("app.mail", 3_000, 2_000)
        refresh()
        // The single session lasts 3_000 - 2_000 = 1_000 ms. Its package is both stored and
        // badged, with one publish.
        assertEquals(listOf("app.mail" to 1_000L), controller.stats.map { it.key to it.duration })
        assertEquals(setOf("app.mail"), controller.badgeCount)
        assertEquals(1, controller.published.value)
        // Nothing new since: nothing is published again.
        refresh()
        assertEquals(1, controller.published.value)
    }

    @Test
    fun freshStatsAreOnlyRepublishedAndHiddenStatsOnlyCounted() {
        // After a reload with an empty list, the refresh collects nothing into stats yet still
        // publishes once.
        controller.reload(emptyList(), false)
        session("app.maps", 3_000, 2_000)
        refresh()
        assertTrue(controller.stats.isEmpty())
        assertEquals(1, controller.published.value)
        // With userTypes on, the next refresh only adds to the badge set: news joins maps, while
        // published stays at 1 and stats stay empty.
        controller.userTypes = true
        // A session after the last collection, which the next one starts from.
        val from = controller.collectedUntil + 1
        usage.addEvent("app.news", from, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("app.news", from + 1, UsageEvents.Event.ACTIVITY_PAUSED)
        // The short sleep puts the refresh time past the faked events' timestamps.
        Thread.sleep(10)
        refresh()
        assertEquals(setOf("app.maps", "app.news"), controller.badgeCount)
        assertEquals(1, controller.published.value)
    }

    @Test
    fun statsFromAnotherDayAreStaleAtOnce() {
        controller.reload(emptyList(), false)
        val now = System.currentTimeMillis()
        // For stats loaded now, getLoadedIcon gives loadedAt plus REFRESH_INTERVAL. Two days later
        // it gives loadedAt itself, so the stats count as stale at once.
        assertEquals(controller.loadedAt + UsageStatsController.REFRESH_INTERVAL, controller.getLoadedIcon(now))
        assertEquals(controller.loadedAt, controller.getLoadedIcon(now + 2 * 24 * 60 * 60 * 1000L))
    }
}
