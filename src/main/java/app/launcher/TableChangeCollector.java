package app.launcher;

import java.util.Set;

/** Receives the names of the observed tables that changed in one transaction. */
public interface TableChangeCollector {
    /**
     * tables holds each changed table once, however many of its rows changed.
     */
    void onTablesChanged(Set<String> tables);
}
