/*
 * Checks which packages RecentThumbnailRepository keeps from usage statistics. Each test adds
 * entries to Robolectric's shadow UsageStatsManager, runs loadRecentItems, and reads the result
 * back through CacheStore.pages(). Both objects come from the Koin container built by
 * LauncherUtils.koin, which is stopped after each test when one was recorded.
 */
package app.launcher

import android.app.usage.UsageStatsManager
import android.content.Context
import android.preference.PreferenceManager
import common.ShapePart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
class RecentThumbnailRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val koin = LauncherUtils.koin(context)
    private val hour = 60 * 60 * 1000L

    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    private fun used(pkg: String, ago: Long) {
        // Each package gets one usage entry that ends ago milliseconds before now and spans the
        // hour before that.
        val at = System.currentTimeMillis() - ago
        shadowOf(context.getSystemService(UsageStatsManager::class.java)).addUsageStats(
            UsageStatsManager.INTERVAL_BEST,
            UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(at - hour)
                .setLastTimeStamp(at).setLastTimeUsed(at).build()
        )
    }

    private fun load(): List<Any> = runBlocking {
        (koin.get(RecentThumbnailRepository::class, null, null) as RecentThumbnailRepository).loadRecentItems()
        (koin.get(CacheStore::class, null, null) as CacheStore).pages()
    }

    @Test
    fun theWeeksAppsAreKeptMostRecentFirst() {
        used("app.older", 2 * hour)
        used("app.recent", hour)
        // Thirty days back falls outside the week the repository keeps, so app.lastmonth is absent
        // from the result.
        used("app.lastmonth", 30 * 24 * hour)
        assertEquals(listOf("app.recent", "app.older"), load())
    }

    @Test
    fun onlyTheSettingsLimitIsKept() {
        // commit writes synchronously, so the limit of 1 is stored before load runs.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt(LauncherSettingsImpl.KEY_RECENT_LIMIT, 1).commit()
        used("app.older", 2 * hour)
        used("app.recent", hour)
        assertEquals(listOf("app.recent"), load())
    }
}
