package app.launcher;

import java.util.List;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): the current
 * assignments, as a list the assignments writer writes.
 */
public final class ListHolder2 implements AssignmentsSource {
    public final List items;

    public ListHolder2(List items) {
        this.items = items;
    }
}
