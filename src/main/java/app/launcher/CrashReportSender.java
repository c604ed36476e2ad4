/*
 * Turns each entry of a report state into a record, then stores the whole list and persists it
 * when the stored records change. Each record keeps the entry's id, level, variant and version,
 * and a value cut to 256 characters. The list replaces the record store's contents under the
 * store's lock. When the replace returns true, a snapshot of the store goes to the disk worker as
 * a task.
 */
package app.launcher;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class CrashReportSender {

    public final ReportMetadata metadata;

    public CrashReportSender(ReportMetadata hiHttpUrl) {
        this.metadata = hiHttpUrl;
    }

    public final void send(ReportState state) {
        HashSet set = state.entries;
        // The list is presized from the entry set, with 10 as the fallback passed to
        // sizeOrDefault.
        ArrayList outcomes = new ArrayList(CollectionUtils2.sizeOrDefault(set, 10));
        for (ReportEntry it : (HashSet<ReportEntry>) set) {
            ReportEntryImpl next = (ReportEntryImpl) it;
            String id = next.id;
            String levelId = next.levelId;
            String value = next.value;
            String variant = next.variant;
            long version = next.version;
            LimitConfig limits = ReportLimits.instance;
            // Values are capped at 256 characters
            String truncated = value.length() > 256 ? value.substring(0, 256) : value;
            ReportRecord record = new ReportRecord(id, levelId, truncated, variant, version);
            outcomes.add(record);
        }
        ReportMetadata hiHttpUrl = this.metadata;
        RecordStore store = (RecordStore) hiHttpUrl.recordStore;
        // Holding the lock across replace and snapshot means the submitted snapshot is the list
        // just written, not one changed by another sender in between.
        synchronized (store) {
            if (((RecordStore) hiHttpUrl.recordStore).replaceAll(outcomes)) {
                List records = ((RecordStore) hiHttpUrl.recordStore).snapshot();
                CountryParser workers = (CountryParser) hiHttpUrl.workers;
                ((TaskExecutor) workers.diskWorker).submit(new MultiTaskRunnable(hiHttpUrl, 28, records));
            }
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
