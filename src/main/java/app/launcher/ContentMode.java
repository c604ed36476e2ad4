package app.launcher;

import java.util.Collections;
import java.util.List;

/** What a screen shows before it has content of its own. */
public final class ContentMode {
    // A shared empty list: nothing shown yet.
    public static final List defaultMode = Collections.emptyList();
    // The list a key set to no values reads as.
    public static final List emptyList = Collections.emptyList();

    // The same empty list, as the details screen names it: no entries of this kind.
    public static final List EMPTY = defaultMode;

    private ContentMode() {
    }
}
