package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): the report
 * records in memory; callers lock it to replace and read as one step.
 */
public final class RecordStore {
    private final List records = new ArrayList();

    /** Replaces the records; false when the new list equals the old, so nothing need be written. */
    public synchronized boolean replaceAll(List newRecords) {
        if (records.equals(newRecords)) {
            return false;
        }
        records.clear();
        records.addAll(newRecords);
        return true;
    }

    public synchronized List snapshot() {
        return new ArrayList(records);
    }
}
