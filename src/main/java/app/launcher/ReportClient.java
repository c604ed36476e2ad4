package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a part of the app's reports, named by its tag. With no reporting backend, a report is
 * kept here, in order, and counts as sent at once.
 */
public final class ReportClient {
    /** No options beyond the tag and priority. */
    public static final Bundle DEFAULT = Bundle.EMPTY;

    public final ReportTag tag;
    public final Priority priority;
    public final List<ReportRequest> sent = new ArrayList<>();

    /** activity and options shape a backend's dialogs and calls; a local client has neither. */
    public ReportClient(Context context, Activity activity, Bundle options, ReportTag tag, Priority priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public Source sendReport(ReportRequest request) {
        // ArrayList isn't synchronized, so the lock keeps concurrent reports whole and in order.
        synchronized (this) {
            sent.add(request);
        }
        Source sent = new Source();
        // Completed before it is returned, so listeners see the report as sent at once.
        sent.complete(null, null);
        return sent;
    }
}
