package app.launcher;

import android.app.Notification;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;

import dralalio.launcher.notification.NotificationListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The badge counts app tiles show: an app's notifications the connected listener sees now. */
public final class NotificationBadges {
    // The lists on screen that show badges, each told when the counts may have changed.
    private static final Set<Runnable> observers = new CopyOnWriteArraySet<>();

    private NotificationBadges() {
    }

    /** Runs onChange on the main thread after each change while view is attached to a window. */
    public static void observe(View view, Runnable onChange) {
        // An already attached view is registered now, as onViewAttachedToWindow fires only on a
        // later attach.
        if (view.isAttachedToWindow()) {
            observers.add(onChange);
        }
        // The listener stays on the view, so each reattach adds onChange again and each detach
        // removes it. Being a set, observers keeps one entry per Runnable.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                observers.add(onChange);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                observers.remove(onChange);
            }
        });
    }

    /** A notification was posted or removed, or the media sessions changed: the lists showing them redraw. */
    public static void changed() {
        // The listener is called on its own thread; views change on the main one.
        Handler main = new Handler(Looper.getMainLooper());
        // The copy-on-write set lets this loop run while the main thread adds or removes
        // observers.
        for (Runnable observer : observers) {
            main.post(observer);
        }
    }

    /**
     * 0 while no listener is connected (no notification access). A group's summary is not
     * counted, as the notifications it sums up are.
     */
    public static int countFor(String packageName) {
        NotificationListener listener = NotificationListenerHolder.getListenerInstance();
        if (listener == null) {
            return 0;
        }
        // Null while the system is binding or unbinding the listener.
        StatusBarNotification[] active = listener.getActiveNotifications();
        if (active == null) {
            return 0;
        }
        int count = 0;
        for (StatusBarNotification sbn : active) {
            // packageName must not be null; equals is called on it.
            if (packageName.equals(sbn.getPackageName())
                    && (sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
                count++;
            }
        }
        return count;
    }
}
