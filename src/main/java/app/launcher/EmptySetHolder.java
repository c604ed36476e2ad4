package app.launcher;

import java.util.Collections;
import java.util.Set;

/** The shared empty set of package names: a filter that leaves nothing out. */
public final class EmptySetHolder {
    /**
     * Immutable: contains is always false and add throws UnsupportedOperationException.
     */
    public static final Set<String> INSTANCE = Collections.emptySet();

    private EmptySetHolder() {
    }
}
