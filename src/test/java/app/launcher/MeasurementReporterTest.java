/*
 * Checks that MeasurementReporter rate-limits its reports. A first report goes out through its
 * client with a fixed method id. A second report at the same clock time is dropped, and a third
 * goes out once Robolectric's elapsed-realtime clock has moved 31 minutes. After each sent report
 * the test waits on the background executor and compares the recorded time with the clock. A
 * config built with a null clock makes report throw.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The reporter sends a call's outcome through its client, at most one report per interval. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementReporterTest {
    /**
     * Waits up to five seconds for a task queued on ReportExecutor.BACKGROUND after the send, then
     * compares lastReportTime with the expected elapsed time.
     */
    private static void awaitSent(MeasurementReporter reporter, long elapsed) throws InterruptedException {
        // The sent report's time is recorded by a listener on the background thread.
        CountDownLatch recorded = new CountDownLatch(1);
        ReportExecutor.BACKGROUND.execute(recorded::countDown);
        // The await result is not checked: after a timeout the assert runs anyway and compares
        // whatever time is stored.
        recorded.await(5, TimeUnit.SECONDS);
        assertEquals(elapsed, reporter.lastReportTime.get());
    }

    @Test
    public void reportsCloserThanTheIntervalAreDropped() throws InterruptedException {
        // An empty Clock subclass keeps all of its default methods.
        MeasurementReporter reporter = new MeasurementReporter(RuntimeEnvironment.getApplication(), new ReporterConfig(new Clock() {}));
        reporter.report(0, 7, 100L, 250L);
        ReportItem item = reporter.client.sent.get(0).items.get(0);
        assertEquals("measurement:api", reporter.client.tag.name);
        assertEquals(36301, item.methodId);
        assertEquals(7, item.detailCode);
        assertEquals(250L, item.endTime);
        long first = android.os.SystemClock.elapsedRealtime();
        awaitSent(reporter, first);

        // At the same elapsed time the report falls inside the interval, so the sent list stays at
        // one.
        reporter.report(8, 0, 300L, 400L);
        assertEquals(1, reporter.client.sent.size());
        // Moving the shadow clock 31 minutes takes the next report past the interval, so it is
        // sent.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        reporter.report(8, 0, 500L, 600L);
        assertEquals(2, reporter.client.sent.size());
        assertEquals(8, reporter.client.sent.get(1).items.get(0).statusCode);
        // The expected time is first + 1,860,000 ms.
        awaitSent(reporter, first + Duration.ofMinutes(31).toMillis());

        // A config without its clock is refused.
        assertThrows(NullPointerException.class, () -> new MeasurementReporter(RuntimeEnvironment.getApplication(),
                new ReporterConfig(null)).report(0, 0, 0L, 0L));
    }
}
