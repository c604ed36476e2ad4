/*
 * Returns the NotificationListener held by a static weak reference, or null when the reference is
 * unset or its referent has been cleared.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationListener;

import java.lang.ref.Reference;

public final class NotificationListenerHolder {

    public static NotificationListener getListenerInstance() {
        NotificationListener instance = null;
        // Read the reference once; it may not be set
        Reference reference = NotificationListener.instanceRef;
        if (reference != null) {
            instance = (NotificationListener) reference.get();
        }
        return instance;
    }
}
