package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Process;

import java.util.List;

/**
 * Gives app icons: the catalog's icon for the package when it has one, else the app's own, read
 * from the package manager for this user and from LauncherApps for other profiles.
 */
public final class IconProvider extends IconSource {
    /** Where icons come from: its resources hold the catalog's, its package manager the apps'. */
    public final Context source;

    public IconProvider(Context source) {
        this.source = source;
        // The preloader gets this provider as its source, so preloaded icons follow the same
        // catalog-first order.
        this.loader = new IconPreloader(source, this);
    }

    private final IconPreloader loader;

    @Override
    public IconPreloader getLoader() {
        return loader;
    }

    /** The catalog's icon resource for the package; 0 when it has none. */
    public static int catalogIcon(String packageName) {
        Integer id = AppCatalog.allCategories.get(packageName);
        // A package missing from the catalog gives 0, the resource id that means none.
        return id == null ? 0 : id;
    }

    /** The icon at the given density (0 for the screen's). */
    @Override
    public Drawable getIcon(ComponentName component, UserProfile profile, int density) {
        int catalog = catalogIcon(component.getPackageName());
        // The catalog wins over the app's own icon for every profile, so a catalog package looks
        // the same for all users.
        if (catalog != 0) {
            // Density 0 loads at the screen's density with the context's theme.
            return density == 0 ? source.getDrawable(catalog)
                    : source.getResources().getDrawableForDensity(catalog, density, source.getTheme());
        }
        // A null profile counts as this user.
        if (profile == null || profile.handle.equals(Process.myUserHandle())) {
            try {
                return source.getPackageManager().getActivityIcon(component);
            } catch (PackageManager.NameNotFoundException e) {
                // A component that can't be found gets the system's default icon rather than null.
                return source.getPackageManager().getDefaultActivityIcon();
            }
        }
        List<LauncherActivityInfo> found = source.getSystemService(LauncherApps.class)
                .getActivityList(component.getPackageName(), profile.handle);
        for (LauncherActivityInfo info : found) {
            // The match is on the full component, not just the package; these icons come badged
            // for the profile.
            if (info.getComponentName().equals(component)) return info.getBadgedIcon(density);
        }
        // When no activity in that profile matches, the default icon is answered.
        return source.getPackageManager().getDefaultActivityIcon();
    }
}
