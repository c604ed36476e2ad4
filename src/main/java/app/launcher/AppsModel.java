package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The apps installed on the device that the home screen can start, and the ones the user hid.
 * appsChanged holds a List of ComponentName, starting empty; hiddenAppsChanged a Set of them,
 * starting with the ones kept in the preferences.
 */
public final class AppsModel {
    /** The hidden apps' flattened component names. */
    public static final String KEY_HIDDEN_APPS = "dralalio.launcher.key.HIDDEN_APPS";

    public final Context context;
    /**
     * An empty list until reload runs.
     */
    public final ObservableValue appsChanged = new ObservableValue(Collections.emptyList());
    public final ObservableValue hiddenAppsChanged;

    public AppsModel(Context context) {
        this.context = context;
        // Read from the preferences once; afterwards only hide changes it.
        this.hiddenAppsChanged = new ObservableValue(hidden(hiddenNames()));
    }

    /** Hides apps too, for good: they are kept in the preferences and published with the others. */
    public void hide(Collection<ComponentName> apps) {
        // Copied, as the set SharedPreferences returns must not be modified.
        Set<String> names = new HashSet<>(hiddenNames());
        for (ComponentName app : apps) names.add(app.flattenToString());
        // apply writes to disk in the background; the new set can be read back at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet(KEY_HIDDEN_APPS, names).apply();
        // The whole hidden set is published, not only the apps just added.
        hiddenAppsChanged.setValue(hidden(names));
    }

    private Set<String> hiddenNames() {
        return PreferenceManager.getDefaultSharedPreferences(context).getStringSet(KEY_HIDDEN_APPS, Collections.emptySet());
    }

    private static Set<ComponentName> hidden(Set<String> names) {
        Set<ComponentName> apps = new HashSet<>();
        // Names as flattenToString wrote them in hide.
        for (String name : names) apps.add(ComponentName.unflattenFromString(name));
        return Collections.unmodifiableSet(apps);
    }

    /**
     * Reads the activities that appear in a launcher from the package manager, in its order, and
     * publishes them; observers hear only of a list that differs.
     */
    public void reload() {
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launchable, 0);
        ArrayList<ComponentName> apps = new ArrayList<>(found.size());
        for (ResolveInfo info : found) {
            ActivityInfo activity = info.activityInfo;
            apps.add(new ComponentName(activity.packageName, activity.name));
        }
        // Unmodifiable, so no observer can change the list the others see.
        appsChanged.setValue(Collections.unmodifiableList(apps));
    }
}
