package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/** Reads which apps the launcher can show from the package manager. */
public final class AppMetadataExtractor {
    /** The packages of every launchable activity, in the package manager's order. */
    public List<String> launchablePackages(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<String> packages = new ArrayList<>();
        // No duplicates are dropped: a package appears once for each of its launcher activities.
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            packages.add(info.activityInfo.packageName);
        }
        return packages;
    }
}
