package app.launcher;

import java.util.Collections;
import java.util.Map;

/** The one empty map shared by results that hold nothing. */
public final class EmptyMapHolder {
    /**
     * Immutable: put throws UnsupportedOperationException.
     */
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMapHolder() {
    }
}
