package app.launcher;

import java.util.HashSet;

/** The entries in force, as a set, that the sender stores. */
public final class ReportState {
    public final HashSet entries;

    public ReportState(HashSet entries) {
        this.entries = entries;
    }
}
