package app.launcher;

import android.view.accessibility.AccessibilityNodeInfo;

/** The accessibility node a span's clicks are performed on. */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    /**
     * info is kept, not copied, so clicks go to this same node.
     */
    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
