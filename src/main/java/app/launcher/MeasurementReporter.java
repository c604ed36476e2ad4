/*
 * Sends one measurement item to a report client, throttled by time: report sends only when no time
 * has been recorded yet or more than minInterval has passed on the elapsed-realtime clock. report
 * is synchronized, so concurrent calls check and send one at a time. The request's result source
 * gets a callback, run on the background executor, that holds this reporter and the time of the
 * send.
 */
package app.launcher;

import android.content.Context;
import android.os.SystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class MeasurementReporter {

  public static final Duration minInterval = AndroidApiHelper.thirtyMinutes();

  public final ReportClient client;
  public final ReporterConfig config;
  /**
   * -1 means no report has been timed yet; report only reads this, and passes itself and the send
   * time to its callback.
   */
  public final AtomicLong lastReportTime = new AtomicLong(-1);

  public static MeasurementReporter instance;

  public MeasurementReporter(Context context, ReporterConfig config) {
    this.client =
        new ReportClient(
            context, null, ReportClient.DEFAULT, new ReportTag("measurement:api"), Priority.HIGH);
    this.config = config;
  }

  public final synchronized void report(int statusCode, int detailCode, long startTime, long endTime) {
    config.clock.getClass();
    long currentTime = SystemClock.elapsedRealtime();
    // The difference must exceed the interval, not equal it. If minInterval were 60000 ms and the
    // last time 1000, a call at 61000 is skipped and one at 61001 sends.
    if (lastReportTime.get() == -1 || currentTime - lastReportTime.get() > DurationUtil.toMillis(minInterval)) {
      ReportClient client = this.client;
      List<ReportItem> items = Arrays.asList(new ReportItem[]{
          new ReportItem(36301, statusCode, 0, startTime, endTime, null, null, 0, detailCode)
      });
      ReportRequest request = new ReportRequest(0, items);
      Source source = client.sendReport(request);
      ReportCallback callback = new ReportCallback(4);
      callback.client = this;
      callback.elapsedRealtime = currentTime;
      source.addListener(ReportExecutor.BACKGROUND, callback);
    }
  }
}
