package app.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetHost;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLauncherApps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Host part: what the device's widget and shortcut services do for the home app and Robolectric
 * 4.18.1's shadows don't. Registered for every run in robolectric.properties.
 */
public final class WidgetShortcutHostShadows {
    private WidgetShortcutHostShadows() {
    }

    /**
     * The widget service numbers the ids it gives out from 1 and keeps each host's (Robolectric
     * gives every one the same id and keeps none). One device per application, as each test runs
     * with a new one.
     */
    @Implements(AppWidgetHost.class)
    public static class Host extends ShadowAppWidgetHost {
        /**
         * Static state outlives a test, so it is tied to the application context, which is new in
         * each test.
         */
        private static Context application;
        private static final Map<Integer, List<Integer>> hosts = new HashMap<>();
        private static int lastId;

        private List<Integer> ids() {
            Context app = getContext().getApplicationContext();
            // A new application means a new device: ids restart at 1, and no host keeps old ones.
            if (application != app) {
                application = app;
                hosts.clear();
                lastId = 0;
            }
            // Each host id has its own list. Ids stay unique across hosts, because lastId is
            // shared.
            return hosts.computeIfAbsent(getHostId(), host -> new ArrayList<>());
        }

        @Implementation
        protected int allocateAppWidgetId() {
            List<Integer> own = ids();
            // Pre-increment, so the first id is 1 and 0 is never given out.
            own.add(++lastId);
            return lastId;
        }

        @Implementation
        protected int[] getAppWidgetIds() {
            return ids().stream().mapToInt(Integer::intValue).toArray();
        }
    }

    /** Binds a widget of the given profile (Robolectric's only binds in the caller's own). */
    @Implements(AppWidgetManager.class)
    public static class Manager extends ShadowAppWidgetManager {
        @Implementation
        protected boolean bindAppWidgetIdIfAllowed(int id, UserHandle user, ComponentName provider, Bundle options) {
            // The user is dropped, and the widget is bound as the caller's own-profile call binds
            // it.
            return bindAppWidgetIdIfAllowed(id, provider, options);
        }
    }

    /** Starts an app's shortcut from its intent, in a task of its own (Robolectric's starts none). */
    @Implements(LauncherApps.class)
    public static class Launcher extends ShadowLauncherApps {
        @Implementation
        protected void startShortcut(String packageName, String id, Rect bounds, Bundle options, UserHandle user) {
            // Only dynamic and pinned shortcuts with this id are found and started.
            LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery().setPackage(packageName)
                    .setShortcutIds(Collections.singletonList(id)).setQueryFlags(
                            LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
            for (ShortcutInfo shortcut : getShortcuts(query, user)) {
                RuntimeEnvironment.getApplication().startActivity(
                        new Intent(shortcut.getIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options);
            }
        }
    }
}
