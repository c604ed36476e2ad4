package app.launcher;

import java.util.Collections;
import java.util.List;

/** The apps a selection screen offers, in the order it shows them. */
public final class SelectionResult {
    public final List<IconContinuation> apps;

    private SelectionResult(List<IconContinuation> apps) {
        this.apps = apps;
    }

    public static SelectionResult of(List<IconContinuation> apps) {
        // The list is read-only through this wrapper but not copied; later changes to the passed
        // list still show.
        return new SelectionResult(Collections.unmodifiableList(apps));
    }
}
