/*
 * Checks that picking an app through ConditionalLaunchJob stores that app's foreground time in the
 * "analytics" preferences only while the launcher holds usage-stats access. The test installs two
 * apps and loads them through the LauncherModel taken from the Koin container. It seeds
 * Robolectric's usage stats for the first app, then runs one job with access ignored and one with
 * access allowed. The record is written off the test thread, so the test polls for it before
 * asserting.
 */
package app.launcher

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Process
import common.ShapePart
import dralalio.launcher.InstalledApps
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager

@RunWith(RobolectricTestRunner::class)
class ConditionalLaunchJobTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    @Test
    fun recordsThePickedAppsUsageOnlyWithUsageAccess() {
        // Stops any container left running, so LauncherUtils.koin builds a new one that sees the
        // two apps installed next.
        stopContainer()
        for (i in 1..2) InstalledApps.install(context, "org.example.app$i", "App $i")
        val koin = LauncherUtils.koin(context)
        val settings = koin.get(DeviceInfoProvider::class, null, null) as SettingsProvider
        val model = koin.get(LauncherModel::class, null, null) as LauncherModel
        // reloadNow refreshes visibleItems so the new apps are listed. Filtering by the example
        // package prefix and sorting by package name makes a app1 and b app2.
        model.reloadNow()
        @Suppress("UNCHECKED_CAST")
        val (a, b) = (model.visibleItems as List<AppItemInfo>).filter { it.component.packageName.startsWith("org.example.") }
            .sortedBy { it.component.packageName }
        val now = System.currentTimeMillis()
        // Only app1 gets usage stats: 300000 ms in the foreground within the last hour, which is
        // the value the record must later hold.
        shadowOf(context.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
            ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("org.example.app1")
                .setTotalTimeInForeground(300_000).setFirstTimeStamp(now - 3_600_000).setLastTimeStamp(now - 60_000).build())
        // Each job wraps a one-item selection result holding the given app, using the settings
        // provider from the container.
        fun job(app: AppItemInfo) = ConditionalLaunchJob(object : AppSelectionFragment(
            BadgeResult(0, AppListItem.VIEW_TYPE).apply { add(app) }, settings = settings) {})
        val ops = shadowOf(context.getSystemService(AppOpsManager::class.java))
        val record = context.getSharedPreferences("analytics", Context.MODE_PRIVATE)

        // The job for app2 runs while usage access is ignored, so it must record nothing. Access
        // is then allowed before the job for app1 runs.
        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_IGNORED)
        runBlocking { job(b).invoke() }
        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        runBlocking { job(a).invoke() }
        // The write happens off this thread, so the test waits up to five seconds, checking every
        // 5 ms, for the key to appear.
        val until = System.currentTimeMillis() + 5000
        while (!record.contains("selection_usage.org.example.app1") && System.currentTimeMillis() < until) Thread.sleep(5)

        assertEquals(300_000L, record.getLong("selection_usage.org.example.app1", -1))
        // app2's job ran, but without access, so no key exists for it.
        assertFalse(record.contains("selection_usage.org.example.app2"))
    }
}
