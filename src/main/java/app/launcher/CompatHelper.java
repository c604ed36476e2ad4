/*
 * Static forwarders to platform APIs, with no shared state: they store a periodic flag in a
 * PersistableBundle under a fixed key, order accessibility traversal, expose the
 * SubscriptionManager class object and clone a StateListAnimator.
 */
package app.launcher;

import android.animation.StateListAnimator;
import android.os.PersistableBundle;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class CompatHelper {
    public static void putPeriodicExtra(PersistableBundle persistableBundle, boolean z) {
        persistableBundle.putBoolean("EXTRA_IS_PERIODIC", z);
    }

    public static void setTraversalAfter(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // The node info is the receiver, so this node is announced after the given view.
        accessibilityNodeInfo.setTraversalAfter(view);
    }

    public static Class getSubscriptionManagerClass() {
        Class cls = SubscriptionManager.class;
        return cls;
    }

    public static StateListAnimator cloneStateListAnimator(StateListAnimator stateListAnimator) {
        StateListAnimator clone = stateListAnimator.clone();
        return clone;
    }
}
