package app.launcher;

import android.view.ViewGroup;

/** ViewGroup calls that older platforms lack. */
public final class ViewLayoutCompat {
    private ViewLayoutCompat() {
    }

    /** While suppressed, the group ignores layout requests; releasing it lays it out again. */
    public static void setSuppressLayout(ViewGroup group, boolean suppress) {
        // ViewGroup.suppressLayout is public only from Android 10.
        group.suppressLayout(suppress);
    }
}
