/*
 * Tests UsageStatsLoader, which reads activity resume and pause events for a time range, sums each
 * package's foreground time and returns the packages in descending order of that total. Apps are
 * made known through the shadow LauncherApps for the current user, and sessions are added as pairs
 * of resume and pause events. Most tests get the loader from the Koin container, with the query
 * and user as parameters, and the container is stopped after each test.
 */
package app.launcher

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.os.Process
import common.ShapePart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UsageStatsLoaderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val usage = shadowOf(context.getSystemService(UsageStatsManager::class.java))

    /**
     * Only packages registered here for this user appear in the loader's output.
     */
    private fun install(pkg: String) {
        val info = ApplicationInfo().apply { packageName = pkg }
        shadowOf(context.getSystemService(LauncherApps::class.java)).addApplicationInfo(Process.myUserHandle(), pkg, info)
    }

    /**
     * A session is a resume event at from and a pause event at to, so its length is to minus from.
     */
    private fun session(pkg: String, from: Long, to: Long) {
        usage.addEvent(pkg, from, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent(pkg, to, UsageEvents.Event.ACTIVITY_PAUSED)
    }

    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    // The loader as the launcher's container makes it.
    private fun load(from: Long, to: Long) = runBlocking {
        // The query range and the user go in as Koin parameters, so the loader is the one the
        // container builds.
        val loader = LauncherUtils.koin(context).get(UsageStatsLoader::class, null) {
            parametersOf(UsageQuery(from, to), Process.myUserHandle())
        } as UsageStatsLoader
        // In each result, flag holds the ApplicationInfo and type holds the summed time; they are
        // paired as package and milliseconds for comparison.
        loader(this)!!
            .map { (it.flag as ApplicationInfo).packageName to (it.type as TimestampConverter).value }
    }

    @Test
    fun appsComeLongestUsedFirstWithTheirSessionsSummed() {
        install("app.mail"); install("app.maps")
        session("app.mail", 1_000, 3_000)
        session("app.maps", 4_000, 10_000)
        session("app.mail", 11_000, 12_000)
        // app.mail sums 2 000 + 1 000 = 3 000, which is below app.maps' 6 000, so maps comes
        // first.
        assertEquals(listOf("app.maps" to 6_000L, "app.mail" to 3_000L), load(0, 20_000))
    }

    @Test
    fun appsNotInstalledForTheUserAreDroppedAndEqualUseKeepsFirstSeenOrder() {
        install("app.mail"); install("app.maps")
        session("app.gone", 0, 9_000)
        session("app.maps", 1_000, 2_000)
        session("app.mail", 3_000, 4_000)
        // app.gone is dropped even though it has the longest session; maps and mail tie at 1 000
        // and keep the order in which their events came.
        assertEquals(listOf("app.maps" to 1_000L, "app.mail" to 1_000L), load(0, 20_000))
    }

    @Test
    fun aSessionStillOpenCountsUpToTheQueryEnd() {
        install("app.mail")
        usage.addEvent("app.mail", 5_000, UsageEvents.Event.ACTIVITY_RESUMED)
        // A resume at 5 000 with no pause counts until the query end at 8 000, giving 3 000.
        assertEquals(listOf("app.mail" to 3_000L), load(0, 8_000))
    }

    @Test
    fun withoutUsageAccessNothingIsRead() {
        install("app.mail")
        session("app.mail", 1_000, 3_000)
        // Setting usage access to IGNORED makes the loader return null rather than an empty list.
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(), context.packageName, AppOpsManager.MODE_IGNORED)
        // Here the loader is built directly around an AppUsageRepository, without the container.
        assertNull(runBlocking { UsageStatsLoader(AppUsageRepository(context), UsageQuery(0, 9_000), Process.myUserHandle())(this) })
    }
}
