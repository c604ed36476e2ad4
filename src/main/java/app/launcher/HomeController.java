/*
 * Holds the home screen's collaborators exactly as the constructor receives them, from the app
 * catalog and caches to settings, system sources and the scheduler. Every field is public and
 * final and is set once in the constructor, so the set of components stays fixed for the
 * controller's life. The class has no behaviour of its own, and callers reach each component
 * straight through its field.
 */
package app.launcher;

import android.content.SharedPreferences;

/** The home screen's controller: the components it works with, as the container hands them over. */
public final class HomeController {
    public final AppCatalog appCatalog;
    public final Storage storage;
    public final IconCache iconCache;
    public final ShortcutStore shortcutStore;
    public final TaskRunner taskRunner;
    /**
     * The preferences arrive as a SharedPreferences instance rather than being looked up here, so
     * the controller uses whichever file its caller passes.
     */
    public final SharedPreferences preferences;
    public final WallpaperSource wallpaperSource;
    public final NotificationStore notificationStore;
    public final WidgetHost widgetHost;
    public final ThemeManager themeManager;
    public final UserSettings userSettings;
    public final Permissions permissions;
    public final SearchIndex searchIndex;
    public final ContactsSource contactsSource;
    public final MediaSession mediaSession;
    public final Onboarding onboarding;
    public final Backup backup;
    public final FolderStore folderStore;
    public final UsageStats usageStats;
    public final Feedback feedback;
    public final GestureSettings gestureSettings;
    public final ProfileManager profileManager;
    public final Scheduler scheduler;
    public final PackageEvents packageEvents;

    /**
     * The 24 parameters come in the same order as the fields. Each is stored as given with no null
     * check, so a null argument leaves that field null for good.
     */
    public HomeController(AppCatalog appCatalog, Storage storage, IconCache iconCache, ShortcutStore shortcutStore, TaskRunner taskRunner, SharedPreferences preferences, WallpaperSource wallpaperSource, NotificationStore notificationStore, WidgetHost widgetHost, ThemeManager themeManager, UserSettings userSettings, Permissions permissions, SearchIndex searchIndex, ContactsSource contactsSource, MediaSession mediaSession, Onboarding onboarding, Backup backup, FolderStore folderStore, UsageStats usageStats, Feedback feedback, GestureSettings gestureSettings, ProfileManager profileManager, Scheduler scheduler, PackageEvents packageEvents) {
        this.appCatalog = appCatalog;
        this.storage = storage;
        this.iconCache = iconCache;
        this.shortcutStore = shortcutStore;
        this.taskRunner = taskRunner;
        this.preferences = preferences;
        this.wallpaperSource = wallpaperSource;
        this.notificationStore = notificationStore;
        this.widgetHost = widgetHost;
        this.themeManager = themeManager;
        this.userSettings = userSettings;
        this.permissions = permissions;
        this.searchIndex = searchIndex;
        this.contactsSource = contactsSource;
        this.mediaSession = mediaSession;
        this.onboarding = onboarding;
        this.backup = backup;
        this.folderStore = folderStore;
        this.usageStats = usageStats;
        this.feedback = feedback;
        this.gestureSettings = gestureSettings;
        this.profileManager = profileManager;
        this.scheduler = scheduler;
        this.packageEvents = packageEvents;
    }
}
