package app.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads what the workspace shows from the system: the launchable activities of each user profile
 * (the package manager answers for this user, LauncherApps for the others) with the catalog's
 * label, icon, category and colour, the shortcuts the user pinned, and the widgets placed on the
 * launcher's widget host.
 */
public final class WorkspaceLoader {
    public final Context context;
    public final UserProfileCache profiles;
    public final IconProvider iconProvider;
    public final GridConfig gridConfig;
    /** Says which apps the user hid. */
    public final AppsModel appsModel;

    public WorkspaceLoader(Context context, UserProfileCache profiles, IconProvider iconProvider,
            GridConfig gridConfig, AppsModel appsModel) {
        this.context = context;
        this.profiles = profiles;
        this.iconProvider = iconProvider;
        this.gridConfig = gridConfig;
        this.appsModel = appsModel;
    }

    /** The apps of every profile, this user's first, each in the order the system lists them. */
    public ModelData load() {
        // Read once per load and copied, so a change while loading doesn't reach this load.
        Set<?> hidden = hiddenApps();
        ArrayList<ModelEntry> entries = new ArrayList<>();
        UserProfile own = profiles.getOwn();
        PackageManager pm = context.getPackageManager();
        // ACTION_MAIN with CATEGORY_LAUNCHER matches the activities apps offer for launching.
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Disabled ones too, so the model knows them and its filter leaves them out.
        List<ResolveInfo> found = pm.queryIntentActivities(launchable, PackageManager.MATCH_DISABLED_COMPONENTS);
        for (ResolveInfo info : found) {
            ActivityInfo activity = info.activityInfo;
            ComponentName component = new ComponentName(activity.packageName, activity.name);
            int flags = isEnabled(pm, component, activity) ? 0 : ModelEntry.FLAG_DISABLED;
            // Indexes are positions in this load: 0 up, this user's apps first, then each other
            // profile's. A null icon makes entry ask the icon provider.
            entries.add(entry(entries.size(), flags, component, own, info.loadLabel(pm), null,
                    activity.applicationInfo, hidden));
        }
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        for (UserProfile profile : profiles.getProfiles()) {
            // This user's apps came from the package manager above; listing them again would add
            // each twice.
            if (profile.equals(own)) continue;
            int locked = profiles.isLocked(profile) ? ModelEntry.FLAG_LOCKED : 0;
            // A null package asks for the launchable activities of every package in the profile.
            for (LauncherActivityInfo info : launcherApps.getActivityList(null, profile.handle)) {
                LauncherAppEntry app = new LauncherAppEntry(profile, info);
                // Density 0 takes the device's own density for the badged icon.
                entries.add(entry(entries.size(), locked, app.info.getComponentName(), app.profile,
                        app.info.getLabel(), app.info.getBadgedIcon(0), app.info.getApplicationInfo(), hidden));
            }
        }
        // The highest index, or -1 when no app was found.
        return new ModelData(entries.size() - 1, entries.toArray(new ModelEntry[0]), loadShortcuts(),
                loadWidgets());
    }

    /**
     * The widgets bound on the launcher's host, as the system keeps them; one whose app is gone has
     * no provider and is left out.
     */
    private ArrayList<WidgetModel> loadWidgets() {
        ArrayList<WidgetModel> widgets = new ArrayList<>();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // A device without widgets has no widget manager.
        if (manager == null) return widgets;
        // Answers the ids allocated under this host id, whether or not a provider still backs
        // them.
        for (int id : new AppWidgetHost(context, LauncherModules.WIDGET_HOST_ID).getAppWidgetIds()) {
            AppWidgetProviderInfo info = manager.getAppWidgetInfo(id);
            if (info == null) continue;
            widgets.add(new WidgetModel(id, info.provider, info.getProfile(),
                    info.loadLabel(context.getPackageManager())));
        }
        return widgets;
    }

    /** The item with that slot index as the system lists it now; null when there is none. */
    public AppState loadItem(int index) {
        // A full reload for one item. After an install or removal the same index can name another
        // app.
        ModelData data = load();
        for (ModelEntry entry : data.entries) {
            if (entry.index == index) return new AppItemInfo(entry, gridConfig.cols, gridConfig.rows);
        }
        return null;
    }

    private Set<?> hiddenApps() {
        Object value = appsModel == null ? null : appsModel.hiddenAppsChanged.getValue();
        // Anything that isn't a Collection, null included, means no hidden apps.
        return value instanceof Collection ? new LinkedHashSet<>((Collection<?>) value) : Collections.emptySet();
    }

    // A setting made at run time wins over the manifest's; for the app and for the activity.
    private static boolean isEnabled(PackageManager pm, ComponentName component, ActivityInfo activity) {
        int app = pm.getApplicationEnabledSetting(component.getPackageName());
        // DEFAULT falls back to the manifest; DISABLED_USER or any other state counts as disabled,
        // since only ENABLED is true.
        boolean appEnabled = app == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                ? activity.applicationInfo.enabled : app == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        int own = pm.getComponentEnabledSetting(component);
        boolean ownEnabled = own == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                ? activity.enabled : own == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        return appEnabled && ownEnabled;
    }

    private ModelEntry entry(int index, int flags, ComponentName component, UserProfile profile,
            CharSequence systemLabel, Drawable systemIcon, ApplicationInfo app, Set<?> hidden) {
        String packageName = component.getPackageName();
        // Matched by ComponentName equality, so a hidden entry must be a ComponentName to count.
        if (hidden.contains(component)) flags |= ModelEntry.FLAG_HIDDEN;
        if (app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) flags |= ModelEntry.FLAG_SYSTEM_APP;
        String catalogLabel = AppCatalog.appLabels.get(packageName);
        String savedLabel = LabelEditor.savedLabel(PreferenceManager.getDefaultSharedPreferences(context), component);
        // A label the user saved wins, then the catalog's, then the system's.
        CharSequence label = savedLabel != null ? savedLabel : catalogLabel != null ? catalogLabel : systemLabel;
        // A catalog icon wins over the system's icon. This user's apps always get the provider's
        // icon, since they pass no system icon.
        Drawable icon = IconProvider.catalogIcon(packageName) != 0 || systemIcon == null
                ? iconProvider.getIcon(component, profile, 0) : systemIcon;
        // 0 when the catalog has no colour for the package.
        Integer color = AppCatalog.appColors.get(packageName);
        String category = category(app);
        Set<String> tags = new LinkedHashSet<>();
        if (category != null) tags.add(category);
        // 0 stays for times that can't be read.
        long installed = 0;
        long updated = 0;
        CharSequence description = null;
        PackageManager pm = context.getPackageManager();
        if (app != null) description = app.loadDescription(pm);
        try {
            // Looks the package up for this user only.
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            installed = info.firstInstallTime;
            updated = info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            // Installed for another profile only; its times stay unknown.
        }
        return new ModelEntry(index, flags, component, profile, new IconEntry(icon, label, packageName),
                description, category, color == null ? 0 : color, tags, installed, updated, iconProvider);
    }

    /** The catalog's category for the kind of app the app declares; null when it has none. */
    static String category(ApplicationInfo app) {
        if (app == null) return null;
        String name;
        // CATEGORY_UNDEFINED and any category not listed give null.
        switch (app.category) {
            case ApplicationInfo.CATEGORY_GAME: name = "game"; break;
            case ApplicationInfo.CATEGORY_AUDIO: name = "music"; break;
            case ApplicationInfo.CATEGORY_VIDEO: name = "video player"; break;
            case ApplicationInfo.CATEGORY_IMAGE: name = "image gallery"; break;
            case ApplicationInfo.CATEGORY_SOCIAL: name = "social media"; break;
            case ApplicationInfo.CATEGORY_NEWS: name = "news"; break;
            case ApplicationInfo.CATEGORY_MAPS: name = "maps and navigation"; break;
            case ApplicationInfo.CATEGORY_PRODUCTIVITY: name = "office"; break;
            case ApplicationInfo.CATEGORY_ACCESSIBILITY: name = "tools"; break;
            default: return null;
        }
        // Only names the catalog has an icon for are kept; any other name gives null.
        return AppCatalog.categoryIcons.containsKey(name) ? name : null;
    }

    /** The pinned shortcuts of each profile; none unless this app is the home app. */
    private ArrayList<AppModel> loadShortcuts() {
        ArrayList<AppModel> apps = new ArrayList<>();
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        try {
            // Only the home app may read shortcuts; without that permission the list is empty.
            if (!launcherApps.hasShortcutHostPermission()) return apps;
            for (UserProfile profile : profiles.getProfiles()) {
                LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery()
                        .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
                List<ShortcutInfo> shortcuts = launcherApps.getShortcuts(query, profile.handle);
                // A profile that answers null adds nothing.
                if (shortcuts == null) continue;
                for (ShortcutInfo shortcut : shortcuts) {
                    CharSequence label = shortcut.getShortLabel();
                    Intent intent = shortcut.getIntent();
                    // Ids run from 1 across all profiles: three shortcuts get 1, 2 and 3.
                    apps.add(new AppModel(apps.size() + 1, shortcut.getPackage(), profile,
                            label == null ? shortcut.getId() : label.toString(), intent,
                            shortcut.isEnabled() && intent != null));
                }
            }
        } catch (SecurityException | IllegalStateException e) {
            // The home role was taken away, or the profile is locked: no shortcuts for now.
            ErrorReporter.report(e);
        }
        // After a failure, the shortcuts read from earlier profiles are still returned.
        return apps;
    }
}
