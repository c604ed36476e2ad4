/*
 * Checks that UsageReportUploadWorker writes a usage report file for a time span. The report lists
 * each package's foreground time from the usage stats, together with the creation time. A
 * continuation object for the same call, filled with a span and the saved report id, can then be
 * resumed to rewrite that file.
 */
package app.launcher

import android.app.usage.UsageStatsManager
import dralalio.launcher.usage.report.UsageReportUploadWorker
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
class UsageReportUploadTest {
    @Test
    fun aReportHoldsTheSpansForegroundTimeAndAResumedFrameRewritesIt() {
        val app = RuntimeEnvironment.getApplication()
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        // Two packages over the same span: one with 4 000 ms in the foreground and one with none.
        usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, UsageStatsBuilder.newBuilder().setPackageName("a.used")
            .setFirstTimeStamp(1_000).setLastTimeStamp(9_000).setTotalTimeInForeground(4_000).build())
        usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, UsageStatsBuilder.newBuilder().setPackageName("b.idle")
            .setFirstTimeStamp(1_000).setLastTimeStamp(9_000).setTotalTimeInForeground(0).build())
        val worker = UsageReportUploadWorker(app)

        // The call covers the span 0 to 10 000 with creation time 12 000, and returns the written
        // file.
        val file = UsageReportUploadWorker.uploadUsageReport(worker, 0, 10_000, 12_000, null) as File
        val report = JSONObject(EventLog.readFile(file))
        assertEquals(4_000L, report.getJSONObject("foreground").getLong("a.used"))
        // A package with zero foreground time is left out of the report entirely rather than
        // written as 0.
        assertFalse(report.getJSONObject("foreground").has("b.idle"))
        assertEquals(12_000L, report.getLong("created"))

        // The frame made for the call resumes it with its saved span, under the same report id.
        val frame = UploadContinuation(worker, null)
        // The fields set here hold the span start, the span end, the new creation time and the
        // saved report id; resuming with them writes the same file again with created set to 13
        // 000.
        frame.`J$0` = 0
        frame.`J$1` = 10_000
        frame.`J$2` = 13_000
        frame.`L$6` = java.util.UUID.fromString(report.getString("id"))
        assertEquals(file, frame.invokeSuspend(Unit))
        assertEquals(13_000L, JSONObject(EventLog.readFile(file)).getLong("created"))
    }
}
