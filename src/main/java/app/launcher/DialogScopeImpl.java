package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import dralalio.launcher.notification.NotificationListener;

/**
 * The dialog scope of the notification listener: it knows whether the system lists the
 * launcher's listener among the enabled ones.
 */
public final class DialogScopeImpl implements DialogScope {
    public final Context context;

    public DialogScopeImpl(Context context) {
        this.context = context;
    }

    /** Whether notification access is granted to the launcher's listener. */
    public boolean isAvailable() {
        // The setting holds flattened component names joined by colons; null or empty means no
        // listener is enabled.
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (enabled == null || enabled.isEmpty()) {
            return false;
        }
        ComponentName listener = new ComponentName(context, NotificationListener.class);
        for (String name : enabled.split(":")) {
            // Entries are compared as parsed ComponentNames, so short and full class forms both
            // match; an entry that does not parse gives null and never matches.
            if (listener.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }
}
