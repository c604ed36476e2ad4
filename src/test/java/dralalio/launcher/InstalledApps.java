package dralalio.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.robolectric.shadows.ShadowPackageManager;

import java.util.Map;

/**
 * The host's part of installing an app: puts a package with one launcher activity into
 * Robolectric's package manager and launcher apps, labelled as its manifest would label it, and
 * tells the device that a package was added, as the system does.
 */
public final class InstalledApps {
    private InstalledApps() {
    }

    public static ComponentName install(Context context, String packageName, String label) {
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        ApplicationInfo application = new ApplicationInfo();
        application.packageName = packageName;
        application.nonLocalizedLabel = label;
        application.enabled = true;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = application;
        // The package is installed before its activity and filters are added to it.
        packages.installPackage(info);
        // LauncherApps knows the app for the device's user, as the system's does.
        shadowOf(context.getSystemService(android.content.pm.LauncherApps.class))
                .addApplicationInfo(android.os.Process.myUserHandle(), packageName, application);
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // MAIN with LAUNCHER is what makes the activity show as launchable.
        packages.addIntentFilterForActivity(main, launcher);
        // Sent last, so receivers find the package fully set up.
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
        return main;
    }

    /**
     * Installs an icon pack: an app whose activity declares the theme action icon packs declare,
     * with resources whose appfilter draws each given component ("ComponentInfo{package/class}")
     * in one colour.
     */
    public static ComponentName installIconPack(Context context, String packageName, String label,
            Map<String, Integer> icons) {
        ComponentName main = install(context, packageName, label);
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        // Added beside the launcher filter, so the pack is both a launchable app and an icon pack.
        packages.addIntentFilterForActivity(main, new IntentFilter("org.adw.launcher.THEMES"));
        // Stored under the pack's package name, where the shadow package manager looks up another
        // package's resources.
        ShadowPackageManager.resources.put(packageName,
                new IconPackResources(context.getResources(), packageName, icons));
        return main;
    }
}
