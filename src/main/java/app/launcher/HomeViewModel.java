/*
 * A plain holder: the home screen's preferences, two lazily resolved parts and the services it
 * reads, each set once by the constructor. A nested snapshot carries the recent-apps row's
 * suggested app. Its static helper cleans a list of row entries in place, keeping each entry's
 * first place and dropping null places and later repeats.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** The home screen's state and the components it reads; the two lazy parts are looked up when first needed. */
public final class HomeViewModel {
    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Both lazy values are only stored; nothing in this class calls them, so building the model
     * looks neither up.
     */
    public final LazyValue primaryLazy;
    public final LazyValue secondaryLazy;
    public final AppLauncher appLauncher;
    public final TaskRunner taskRunner;
    public final LayoutStore layoutStore;
    public final HiddenApps hiddenApps;
    public final BadgeProvider badgeProvider;
    public final UserSettings userSettings;
    public final CalendarSource calendarSource;
    public final WeatherSource weatherSource;
    public final NotificationStore notificationStore;
    public final Tracker tracker;
    public final SearchProviders searchProviders;
    public final Haptics haptics;
    public final IntentResolver intentResolver;
    public final Reviews reviews;
    public final AppCatalog appCatalog;
    public final ShortcutStore shortcutStore;
    public final Clock clock;

    /**
     * Stores each argument as given, with no null checks or copies. Every field is final, so a
     * caller must supply every dependency here.
     */
    public HomeViewModel(Context context, SharedPreferences preferences, LazyValue primaryLazy, LazyValue secondaryLazy, AppLauncher appLauncher, TaskRunner taskRunner, LayoutStore layoutStore, HiddenApps hiddenApps, BadgeProvider badgeProvider, UserSettings userSettings, CalendarSource calendarSource, WeatherSource weatherSource, NotificationStore notificationStore, Tracker tracker, SearchProviders searchProviders, Haptics haptics, IntentResolver intentResolver, Reviews reviews, AppCatalog appCatalog, ShortcutStore shortcutStore, Clock clock) {
        this.context = context;
        this.preferences = preferences;
        this.primaryLazy = primaryLazy;
        this.secondaryLazy = secondaryLazy;
        this.appLauncher = appLauncher;
        this.taskRunner = taskRunner;
        this.layoutStore = layoutStore;
        this.hiddenApps = hiddenApps;
        this.badgeProvider = badgeProvider;
        this.userSettings = userSettings;
        this.calendarSource = calendarSource;
        this.weatherSource = weatherSource;
        this.notificationStore = notificationStore;
        this.tracker = tracker;
        this.searchProviders = searchProviders;
        this.haptics = haptics;
        this.intentResolver = intentResolver;
        this.reviews = reviews;
        this.appCatalog = appCatalog;
        this.shortcutStore = shortcutStore;
        this.clock = clock;
    }

    /** The recent-apps row's inputs besides its sections: the app suggested ahead of them, if any. */
    public static final class RecentAppsSnapshot {
        public final Object suggestedApp;

        public RecentAppsSnapshot(Object suggestedApp) {
            this.suggestedApp = suggestedApp;
        }

        /** Drops empty places (no suggestion) and every repeat after an entry's first place. */
        public static void normalizeEntries(java.util.List<Object> entries) {
            // Repeats are found through equals and hashCode; an entry is a repeat when Set.add
            // returns false for it.
            java.util.Set<Object> seen = new java.util.HashSet<>();
            // The null test runs first, so null never enters the set. For example, [a, null, b, a]
            // becomes [a, b]. The list is changed in place, so it must allow removal whenever
            // something is dropped.
            entries.removeIf(entry -> entry == null || !seen.add(entry));
        }
    }
}
