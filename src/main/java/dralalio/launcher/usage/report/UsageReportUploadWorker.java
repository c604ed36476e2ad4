package dralalio.launcher.usage.report;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import app.launcher.EventLog;
import app.launcher.SuspendFrame;
import app.launcher.UploadContinuation;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads usage reports: the time each app spent in the foreground over a span, under a report id.
 * The usage backend is not rebuilt, so a report stays in the outbox folder an uploader would send
 * from.
 */
public final class UsageReportUploadWorker {
    public final Context context;
    public final File outbox;

    public UsageReportUploadWorker(Context context) {
        this.context = context;
        // Reports live in the app's private files folder, in usage-reports, which is made only
        // when a report is written.
        this.outbox = new File(context.getFilesDir(), "usage-reports");
    }

    /**
     * Makes the report of from..to (ms) at now and answers its file. A call with a resumed frame
     * (its label's sign bit set) takes the span, time and report id saved in the frame, so it
     * rewrites the same report.
     */
    public static Object uploadUsageReport(UsageReportUploadWorker worker, long from, long to, long now,
                                           SuspendFrame caller) {
        UploadContinuation frame;
        if (caller instanceof UploadContinuation && (((UploadContinuation) caller).label & Integer.MIN_VALUE) != 0) {
            frame = (UploadContinuation) caller;
            // Clearing the sign bit uses up the resume mark, so a later call with this frame
            // starts a new report unless the bit is set again.
            frame.label -= Integer.MIN_VALUE;
            worker = frame.worker;
            from = frame.J$0;
            to = frame.J$1;
            now = frame.J$2;
        } else {
            frame = new UploadContinuation(worker, caller);
            frame.J$0 = from;
            frame.J$1 = to;
            frame.J$2 = now;
            // The id is drawn once per frame, so a resumed call writes over the same file rather
            // than adding a second report.
            frame.L$6 = UUID.randomUUID();
        }
        frame.L$0 = worker;
        // Sorted by package name.
        Map<String, Long> foreground = new TreeMap<>();
        UsageStatsManager manager = worker.context.getSystemService(UsageStatsManager.class);
        // With no manager or no stats, the report is still written, with an empty foreground map.
        Map<String, UsageStats> stats = manager == null ? null : manager.queryAndAggregateUsageStats(from, to);
        if (stats != null) {
            for (Map.Entry<String, UsageStats> entry : stats.entrySet()) {
                long millis = entry.getValue().getTotalTimeInForeground();
                // Apps not used in the span say nothing about it.
                if (millis > 0) {
                    foreground.put(entry.getKey(), millis);
                }
            }
        }
        File file = new File(worker.outbox, frame.L$6 + ".json");
        try {
            JSONObject report = new JSONObject()
                    .put("id", frame.L$6.toString())
                    .put("from", from)
                    .put("to", to)
                    .put("created", now)
                    .put("foreground", new JSONObject((Map) foreground));
            // The folder is made before each write; mkdirs does nothing when it already exists.
            worker.outbox.mkdirs();
            EventLog.writeFile(file, report.toString());
        } catch (JSONException | IOException e) {
            // Either failure surfaces unchecked, with its cause kept, and no file is returned.
            throw new IllegalStateException("usage report not written", e);
        }
        return file;
    }
}
