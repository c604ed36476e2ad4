package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The apps installed on the device that the home screen can start, and the ones the user hid.
 * appsChanged holds a List of ComponentName, hiddenAppsChanged a Set of them; both start empty.
 */
public final class AppsModel {
    public final Context context;
    public final ObservableValue appsChanged = new ObservableValue(Collections.emptyList());
    public final ObservableValue hiddenAppsChanged = new ObservableValue(Collections.emptySet());

    public AppsModel(Context context) {
        this.context = context;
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
        appsChanged.setValue(Collections.unmodifiableList(apps));
    }
}
