package app.launcher;

import android.view.accessibility.AccessibilityNodeInfo;

/** The accessibility node of a text field, handed to its end icon delegate to describe the icon. */
public final class AccessibilityInfoCompat {
    /**
     * The wrapped platform node; delegates write the icon's description into it.
     */
    public final AccessibilityNodeInfo info;

    public AccessibilityInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
