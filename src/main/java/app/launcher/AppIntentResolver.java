package app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/** Finds which installed apps answer an intent, to sort apps into the roles they fill. */
public final class AppIntentResolver {
    public final PackageManager packageManager;

    public AppIntentResolver(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /** The packages of the activities that answer the intent, each once, in the system's order. */
    public ArrayList<String> resolve(Intent intent) {
        ArrayList<String> packages = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            // A match without activityInfo is skipped.
            String name = info.activityInfo != null ? info.activityInfo.packageName : null;
            // Keeps only the first place a package appears, so duplicates don't change the order.
            if (name != null && !packages.contains(name)) {
                packages.add(name);
            }
        }
        return packages;
    }

    /** The launcher intent of the apps in a category, such as android.intent.category.APP_MUSIC. */
    public static Intent categoryIntent(String category) {
        // ACTION_MAIN with the category, the form a category launcher intent takes.
        return new Intent(Intent.ACTION_MAIN).addCategory(category);
    }

    /** Adds the role's bit to the bits each of the packages has in map (package name to bits). */
    @SuppressWarnings("unchecked")
    public static void addEntry(Map map, long role, Collection packages) {
        for (Object name : packages) {
            // map's values must be Long; any other type throws ClassCastException here.
            Long bits = (Long) map.get(name);
            // A package not yet in map starts from 0. Example: bits 0b01 with role 0b10 gives
            // 0b11.
            map.put(name, (bits == null ? 0L : bits) | role);
        }
    }
}
