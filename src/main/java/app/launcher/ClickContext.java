package app.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;

/** Carries out a tile's tap from the screen that shows the tile: starts what the item opens. */
public class ClickContext {
    public final Activity activity;
    /** Starts the model's shortcuts from the same screen. */
    public final ShortcutExecutor executor;
    /** What the screen's taps keep. */
    public final ClickHost host = new ClickHost();

    public ClickContext(Activity activity) {
        this.activity = activity;
        this.executor = new ShortcutExecutor(activity);
    }

    /**
     * Starts an app's launcher activity as a tap on its icon does, opening from the tapped view's
     * bounds. Apps of another profile go through LauncherApps, which the own profile needs not.
     */
    public void startApp(ComponentName component, UserHandle user, View from) {
        // Without a view the bounds stay null, and the start then has no source rectangle.
        Rect bounds = null;
        if (from != null) {
            int[] location = new int[2];
            // Screen coordinates: a 100x50 view at (20, 300) gives Rect(20, 300, 120, 350).
            from.getLocationOnScreen(location);
            bounds = new Rect(location[0], location[1], location[0] + from.getWidth(),
                    location[1] + from.getHeight());
        }
        // A null user counts as the own profile.
        if (user != null && !user.equals(Process.myUserHandle())) {
            android.content.pm.LauncherApps apps =
                    activity.getSystemService(android.content.pm.LauncherApps.class);
            // A plain intent cannot reach another profile's activity, so LauncherApps starts it.
            apps.startMainActivity(component, user, bounds, null);
            return;
        }
        // RESET_TASK_IF_NEEDED brings a running app's task back as a launcher tap does.
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(component)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.setSourceBounds(bounds);
        activity.startActivity(intent);
    }

    /**
     * Whether the app can be started now: it is enabled, not locked, and its launcher activity is
     * still there for its user.
     */
    public boolean loadState(AppItemInfo app, PrefsStore prefs) {
        // A disabled or locked app fails before any system lookup.
        if (!app.isEnabled() || app.isLocked()) return false;
        UserHandle user = app.userKey == null ? null : app.userKey.handle;
        if (user != null && !user.equals(Process.myUserHandle())) {
            return activity.getSystemService(android.content.pm.LauncherApps.class)
                    .isActivityEnabled(app.component, user);
        }
        // Only the first intent is checked, so getIntents must not be empty.
        return ActivityCheck.exists(activity, app.getIntents()[0]);
    }

    /**
     * Starts the app from the tapped view with the given launch options (its opening animation).
     * defaults is Kotlin's mask of the arguments left at their defaults; none of those is read.
     */
    public void showItem(AppItemInfo app, View from, BaseItem row, android.os.Bundle options, int defaults) {
        UserHandle user = app.userKey == null ? null : app.userKey.handle;
        // Only the visible part of the view, in the root view's coordinates.
        Rect bounds = new Rect();
        from.getGlobalVisibleRect(bounds);
        if (user != null && !user.equals(Process.myUserHandle())) {
            activity.getSystemService(android.content.pm.LauncherApps.class)
                    .startMainActivity(app.component, user, bounds, options);
            return;
        }
        // The first of the app's intents carries the bounds.
        Intent intent = app.getIntents()[0];
        intent.setSourceBounds(bounds);
        activity.startActivity(intent, options);
    }

    /** Tells, on the owner's screen while it is shown, that the app can't be opened. */
    public void showError(OwnerRef owner, AppItemInfo app, BaseItem row, int defaults) {
        // No toast once the owner's screen is gone.
        Activity screen = owner.get();
        if (screen == null) return;
        android.widget.Toast.makeText(screen,
                screen.getString(dralalio.launcher.R.string.app_unavailable, app.getLabel()),
                android.widget.Toast.LENGTH_SHORT).show();
    }
}
