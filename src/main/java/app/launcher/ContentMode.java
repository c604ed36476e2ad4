package app.launcher;

import java.util.Collections;
import java.util.List;

/** What a screen shows before it has content of its own. */
public final class ContentMode {
    // A shared empty list: nothing shown yet.
    public static final List defaultMode = Collections.emptyList();
    // The list a key set to no values reads as.
    public static final List emptyList = Collections.emptyList();

    // The same empty list, as the calendar's weather timeline names it: no forecast points.
    public static final List empty = defaultMode;
    // The same empty list, as the details screen names it: no entries of this kind.
    public static final List EMPTY = defaultMode;

    // The same empty list, as a preset icon look names its content: nothing of its own.
    public static final List DEFAULT = defaultMode;

    /**
     * Private, since only the constants are used. All five are immutable empty lists, so adding to
     * any of them throws.
     */
    private ContentMode() {
    }
}
