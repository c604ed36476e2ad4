package app.launcher;

import android.os.Bundle;

/** Answers an accessibility action on one of its views. */
public interface Gesturable {
    boolean performAction(int accessibilityNodeInfoAction, int viewId, Bundle arguments);
}
