package app.launcher;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Looks packages up through a context's package manager.
 */
public final class PackageLookup {
    public final PackageManager packageManager;

    public PackageLookup(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public static PackageLookup from(Context context) {
        return new PackageLookup(context.getPackageManager());
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flags);
    }

    /** The package's info as cache holds it, null when it holds none. */
    public static PackageInfo find(java.util.Map<String, PackageInfo> cache, String packageName) {
        return cache.get(packageName);
    }
}
