/*
 * Looks up an item's application icon through the package manager. iconOf takes the package name
 * from an IconLoader item's itemInfo and passes it to packageIcon, which answers null instead of
 * throwing.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/** Icons of launcher items for dialogs: the item's package icon, or none. */
public final class IconLoaders {
    private IconLoaders() {
    }

    public static Drawable iconOf(LauncherItem item, Context context) {
        if (item instanceof IconLoader) {
            String packageName = ((IconLoader) item).itemInfo.packageName;
            return packageIcon(context, packageName);
        }
        // Items of any other kind have no package to look up.
        return null;
    }

    public static Drawable packageIcon(Context context, String packageName) {
        if (packageName == null) {
            return null;
        }
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
