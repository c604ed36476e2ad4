package app.launcher;

import java.util.Collections;
import java.util.Set;

/** Defaults of scheduled work: by default no content URI triggers it. */
public final class DispatchMode {
    /**
     * An immutable empty set, so adding a trigger to it throws.
     */
    public static final Set DEFAULT_MODE = Collections.emptySet();

    private DispatchMode() {
    }
}
