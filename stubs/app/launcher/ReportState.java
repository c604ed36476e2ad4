package app.launcher;

import java.util.HashSet;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): the entries
 * in force, as a set, that the sender stores.
 */
public final class ReportState {
    public final HashSet entries;

    public ReportState(HashSet entries) {
        this.entries = entries;
    }
}
