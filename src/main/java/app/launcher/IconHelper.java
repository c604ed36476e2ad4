package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;

import dralalio.launcher.shortcut.AddItemActivity;

/** Loads the icon of the item an app asks to pin, for the add-item screen's preview. */
public final class IconHelper {
    private final Context context;

    public IconHelper(Context context) {
        this.context = context;
    }

    /**
     * The shortcut's own icon, else its app's icon; a widget's provider icon. Throws when the
     * activity holds no request, or the shortcut's app is gone.
     */
    public Drawable loadIcon(AddItemActivity activity) {
        LauncherApps.PinItemRequest request = activity.getPinRequest();
        if (request == null) throw new IllegalStateException("no item to add");
        // Icons are asked for at the screen's density.
        int density = context.getResources().getDisplayMetrics().densityDpi;
        if (request.getRequestType() == LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET) {
            AppWidgetProviderInfo info = request.getAppWidgetProviderInfo(activity);
            if (info == null) throw new IllegalStateException("widget request without provider");
            return info.loadIcon(activity, density);
        }
        // Every request that is not a widget is read as a shortcut.
        ShortcutInfo shortcut = request.getShortcutInfo();
        if (shortcut == null) throw new IllegalStateException("shortcut request without shortcut");
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        // Without LauncherApps, or with no shortcut icon, the app's own icon is used.
        Drawable icon = launcherApps == null ? null : launcherApps.getShortcutIconDrawable(shortcut, density);
        if (icon != null) return icon;
        try {
            return context.getPackageManager().getApplicationIcon(shortcut.getPackage());
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown with the package name, so the failure names the missing app.
            throw new IllegalStateException("app of the shortcut is gone: " + shortcut.getPackage(), e);
        }
    }
}
