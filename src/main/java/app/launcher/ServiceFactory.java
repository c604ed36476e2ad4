/*
 * Implements one two-argument SuspendFunction whose behavior is chosen by the integer $id set at
 * construction, so a single class serves many call sites. Built with only an id, invoke treats ids
 * 0 to 16 as factories that pull dependencies from a ServiceContainer and build a service. Ids 17
 * to 19 and 21 to 26 are view and screen callbacks, and 20, 27, 28 and the default branch are fold
 * steps over context elements. Built with SearchSettings, it becomes a preference listener
 * instead, and every call goes to changeSearchSetting with the new value taken from the second
 * argument. Callers must pair each id with argument types that match that branch's casts.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.Daemon;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Shared two-argument function whose body is picked by {@code $id}: dependency factories,
 * view callbacks and folds over context elements.
 */
public final class ServiceFactory implements SuspendFunction {
    /**
     * Selects the branch in invoke or, for a settings listener, in changeSearchSetting; final, so
     * fixed once either constructor sets it.
     */
    public final int $id;

    /**
     * Factory or callback form: settings stays null, so invoke uses its own switch on $id.
     */
    public ServiceFactory(int i) {
        this.$id = i;
    }

    /**
     * The search settings a listener of the search settings screen writes; null for the
     * container's factories. Set only by the constructor below.
     */
    public SearchSettings settings;

    /** A listener of the search settings screen; $id names the setting it writes. */
    public ServiceFactory(SearchSettings settings, int i) {
        this.$id = i;
        // A non-null settings sends every invoke call to changeSearchSetting, and the first
        // argument is then ignored.
        this.settings = settings;
    }

    /**
     * Writes the search setting this listener is for: 0 suggestions on (the first engine when
     * none was chosen) or off, 1 contact search, 2 the home search gesture, 3 the chosen engine.
     */
    private Object changeSearchSetting(Object value) {
        // Each case writes through SharedPreferences.apply, which updates the in-memory values at
        // once and persists in the background; any id other than 0 to 2 falls to the default
        // branch and stores an engine index.
        switch (this.$id) {
            case 0: {
                // The value must be a Boolean here; another type throws ClassCastException, and
                // null throws NullPointerException on unboxing.
                boolean on = (Boolean) value;
                // Reads -1 when no engine was ever stored.
                int engine = settings.preferences.getInt(SearchSettings.KEY_SUGGESTIONS_ENGINE, -1);
                // Turning on keeps a stored engine, or picks 0 when the stored value is -1;
                // turning off always writes -1. For example, stored 2 and on writes 2, stored -1
                // and on writes 0, any stored value and off writes -1.
                settings.preferences.edit().putInt(SearchSettings.KEY_SUGGESTIONS_ENGINE,
                        on ? (engine == -1 ? 0 : engine) : -1).apply();
                break;
            }
            case 1:
                // Contact search goes through the contactSearch holder rather than a direct
                // preference write.
                settings.contactSearch.set((Boolean) value);
                break;
            case 2:
                settings.preferences.edit().putBoolean(SearchSettings.KEY_HOME_SEARCH, (Boolean) value).apply();
                break;
            default:
                // The value must be an Integer engine index and replaces whatever was stored,
                // including the -1 that case 0 writes when turning off, so choosing an engine here
                // also leaves suggestions on.
                settings.preferences.edit().putInt(SearchSettings.KEY_SUGGESTIONS_ENGINE, (Integer) value).apply();
                break;
        }
        // The unit value is returned in every case, since the write is the only effect.
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Checked before the switch because listener ids 0 to 3 overlap the factory ids; without
        // it, a listener would run a factory branch.
        if (this.settings != null) return changeSearchSetting(obj2);
        // Factory cases 0 to 16 cast obj to ServiceContainer and obj2 to CallContext. Each resolve
        // call looks up a dependency by class key and casts it to the expected type, so a
        // registration of another type fails with ClassCastException. Dependencies are resolved in
        // the order written, and an exception from any of them aborts construction.
        switch (this.$id) {
            case 0: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                // Hands out the json field of the registered JsonConfig rather than building a new
                // value.
                return ((JsonConfig) serviceContainer.resolve(ClassKeys.of(JsonConfig.class), null, null)).json;
            }
            case 1: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                // The mode is read from the default format's configuration and reused for the new
                // settings.
                int discriminatorMode = JsonFormat.DEFAULT.configuration.discriminatorMode;
                // Only mode 3 passes. The exception message ties that value to the default
                // polymorphic state, and any other mode stops the factory before settings are
                // built.
                if (discriminatorMode != 3) {
                    throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
                }
                // All four flags are set true, and the new format wraps these settings instead of
                // changing the shared default.
                JsonSettings settings = new JsonSettings(true, true, true, true, discriminatorMode);
                return new ConfiguredJsonFormat(settings);
            }
            case 2: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                // Resolves the Context and hands out its PackageManager.
                return ((Context) serviceContainer.resolve(ClassKeys.of(Context.class), null, null)).getPackageManager();
            }
            case 3: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                // Same source as case 0, but returns the secondaryJson field.
                return ((JsonConfig) serviceContainer.resolve(ClassKeys.of(JsonConfig.class), null, null)).secondaryJson;
            }
            case 4: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                SharedPreferences preferences = (SharedPreferences) serviceContainer.resolve(ClassKeys.of(SharedPreferences.class), null, null);
                Tracker tracker = (Tracker) serviceContainer.resolve(ClassKeys.of(Tracker.class), null, null);
                return new PreferenceTracker(preferences, tracker);
            }
            case 5: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                // The resolved Storage must be a StorageImpl, because the repository is built
                // directly on its table field.
                StorageTable table = ((StorageImpl) (Storage) serviceContainer.resolve(ClassKeys.of(Storage.class), null, null)).table;
                return new TableRepository(table);
            }
            case 6: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                Object companion = Daemon.Companion;
                JsonConfig jsonConfig = (JsonConfig) serviceContainer.resolve(ClassKeys.of(JsonConfig.class), null, null);
                Scheduler scheduler = (Scheduler) serviceContainer.resolve(ClassKeys.of(Scheduler.class), null, null);
                AppCatalog appCatalog = (AppCatalog) serviceContainer.resolve(ClassKeys.of(AppCatalog.class), null, null);
                JsonFormat jsonFormat = (JsonFormat) serviceContainer.resolve(ClassKeys.of(JsonFormat.class), null, null);
                DeviceInfo deviceInfo = (DeviceInfo) serviceContainer.resolve(ClassKeys.of(DeviceInfo.class), null, null);
                Context context = (Context) serviceContainer.resolve(ClassKeys.of(Context.class), null, null);
                SharedPreferences preferences = (SharedPreferences) serviceContainer.resolve(ClassKeys.of(SharedPreferences.class), null, null);
                Notifier notifier = (Notifier) serviceContainer.resolve(ClassKeys.of(Notifier.class), null, null);
                Billing billing = (Billing) serviceContainer.resolve(ClassKeys.of(Billing.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) serviceContainer.resolve(ClassKeys.of(RemoteConfig.class), null, null);
                Connectivity connectivity = (Connectivity) serviceContainer.resolve(ClassKeys.of(Connectivity.class), null, null);
                // The daemon receives this resource field, not the JsonConfig itself.
                Object resource = jsonConfig.resource;
                // Eleven arguments are passed positionally, so their order must match the Daemon
                // constructor.
                return new Daemon(resource, scheduler, appCatalog, jsonFormat, deviceInfo, context,
                        preferences, notifier, billing, remoteConfig, connectivity);
            }
            case 7: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                AppCatalog appCatalog = (AppCatalog) serviceContainer.resolve(ClassKeys.of(AppCatalog.class), null, null);
                Storage storage = (Storage) serviceContainer.resolve(ClassKeys.of(Storage.class), null, null);
                IconCache iconCache = (IconCache) serviceContainer.resolve(ClassKeys.of(IconCache.class), null, null);
                ShortcutStore shortcutStore = (ShortcutStore) serviceContainer.resolve(ClassKeys.of(ShortcutStore.class), null, null);
                TaskRunner taskRunner = (TaskRunner) serviceContainer.resolve(ClassKeys.of(TaskRunner.class), null, null);
                SharedPreferences preferences = (SharedPreferences) serviceContainer.resolve(ClassKeys.of(SharedPreferences.class), null, null);
                WallpaperSource wallpaperSource = (WallpaperSource) serviceContainer.resolve(ClassKeys.of(WallpaperSource.class), null, null);
                NotificationStore notificationStore = (NotificationStore) serviceContainer.resolve(ClassKeys.of(NotificationStore.class), null, null);
                WidgetHost widgetHost = (WidgetHost) serviceContainer.resolve(ClassKeys.of(WidgetHost.class), null, null);
                ThemeManager themeManager = (ThemeManager) serviceContainer.resolve(ClassKeys.of(ThemeManager.class), null, null);
                UserSettings userSettings = (UserSettings) serviceContainer.resolve(ClassKeys.of(UserSettings.class), null, null);
                Permissions permissions = (Permissions) serviceContainer.resolve(ClassKeys.of(Permissions.class), null, null);
                SearchIndex searchIndex = (SearchIndex) serviceContainer.resolve(ClassKeys.of(SearchIndex.class), null, null);
                ContactsSource contactsSource = (ContactsSource) serviceContainer.resolve(ClassKeys.of(ContactsSource.class), null, null);
                MediaSession mediaSession = (MediaSession) serviceContainer.resolve(ClassKeys.of(MediaSession.class), null, null);
                Onboarding onboarding = (Onboarding) serviceContainer.resolve(ClassKeys.of(Onboarding.class), null, null);
                Backup backup = (Backup) serviceContainer.resolve(ClassKeys.of(Backup.class), null, null);
                FolderStore folderStore = (FolderStore) serviceContainer.resolve(ClassKeys.of(FolderStore.class), null, null);
                UsageStats usageStats = (UsageStats) serviceContainer.resolve(ClassKeys.of(UsageStats.class), null, null);
                Feedback feedback = (Feedback) serviceContainer.resolve(ClassKeys.of(Feedback.class), null, null);
                GestureSettings gestureSettings = (GestureSettings) serviceContainer.resolve(ClassKeys.of(GestureSettings.class), null, null);
                ProfileManager profileManager = (ProfileManager) serviceContainer.resolve(ClassKeys.of(ProfileManager.class), null, null);
                Scheduler scheduler = (Scheduler) serviceContainer.resolve(ClassKeys.of(Scheduler.class), null, null);
                PackageEvents packageEvents = (PackageEvents) serviceContainer.resolve(ClassKeys.of(PackageEvents.class), null, null);
                // Twenty-four dependencies, all resolved in this call, are passed in constructor
                // order.
                return new HomeController(appCatalog, storage, iconCache, shortcutStore, taskRunner, preferences,
                        wallpaperSource, notificationStore, widgetHost, themeManager, userSettings, permissions,
                        searchIndex, contactsSource, mediaSession, onboarding, backup, folderStore, usageStats,
                        feedback, gestureSettings, profileManager, scheduler, packageEvents);
            }
            case 8: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                TaskRunner taskRunner = (TaskRunner) serviceContainer.resolve(ClassKeys.of(TaskRunner.class), null, null);
                Tracker tracker = (Tracker) serviceContainer.resolve(ClassKeys.of(Tracker.class), null, null);
                Synchronizer synchronizer = (Synchronizer) serviceContainer.resolve(ClassKeys.of(Synchronizer.class), null, null);
                SyncBackend syncBackend = (SyncBackend) serviceContainer.resolve(ClassKeys.of(SyncBackend.class), null, null);
                Storage storage = (Storage) serviceContainer.resolve(ClassKeys.of(Storage.class), null, null);
                // This dependency is not resolved here. The container is wrapped with selector 7
                // in a ContainerLookup and passed as a LazyValue, while the other arguments are
                // resolved now.
                ContainerLookup lookup = new ContainerLookup(serviceContainer, 7);
                LazyValue lazyValue = new LazyValue(lookup);
                RemoteConfig remoteConfig = (RemoteConfig) serviceContainer.resolve(ClassKeys.of(RemoteConfig.class), null, null);
                AccountState accountState = (AccountState) serviceContainer.resolve(ClassKeys.of(AccountState.class), null, null);
                return new SyncController(taskRunner, tracker, synchronizer, syncBackend, storage, lazyValue, remoteConfig, accountState);
            }
            case 9: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                MessagingState messagingState = FirebaseMessaging.AD4V8xz0rzDT9h;
                FirebaseMessaging instance;
                // Fetches the messaging instance for the default app while holding the
                // FirebaseMessaging class lock.
                synchronized (FirebaseMessaging.class) {
                    instance = FirebaseMessaging.getInstance(DefaultFirebaseApp.get());
                }
                return instance;
            }
            case 10: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                Object calculator;
                // Any Exception from resolving the Context or building the calculator is reported
                // and replaced by a DisabledCalculator, so this factory does not throw for those;
                // Errors are not caught.
                try {
                    Context context = (Context) serviceContainer.resolve(ClassKeys.of(Context.class), null, null);
                    calculator = new ExpressionCalculator(context);
                } catch (Exception e) {
                    ErrorReporter.report(e, "Failed to initialize calculator");
                    calculator = new DisabledCalculator();
                }
                return calculator;
            }
            case 11: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                // Returns the deferred lookup itself, with selector 2, rather than its value.
                ContainerLookup lookup = new ContainerLookup(serviceContainer, 2);
                return new LazyValue(lookup);
            }
            case 12: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                Tracker tracker = (Tracker) serviceContainer.resolve(ClassKeys.of(Tracker.class), null, null);
                LayoutStore layoutStore = (LayoutStore) serviceContainer.resolve(ClassKeys.of(LayoutStore.class), null, null);
                Clock clock = (Clock) serviceContainer.resolve(ClassKeys.of(Clock.class), null, null);
                return new FavoritesRepository(tracker, layoutStore, clock);
            }
            case 13: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                FavoritesRepository favoritesRepository = (FavoritesRepository) serviceContainer.resolve(ClassKeys.of(FavoritesRepository.class), null, null);
                UserSettings userSettings = (UserSettings) serviceContainer.resolve(ClassKeys.of(UserSettings.class), null, null);
                return new FavoritesController(favoritesRepository, userSettings);
            }
            case 14: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                Context context = (Context) serviceContainer.resolve(ClassKeys.of(Context.class), null, null);
                SharedPreferences preferences = (SharedPreferences) serviceContainer.resolve(ClassKeys.of(SharedPreferences.class), null, null);
                // Selectors 5 and 6 become two LazyValue arguments and stay in that order as the
                // third and fourth constructor parameters.
                ContainerLookup lookup = new ContainerLookup(serviceContainer, 5);
                LazyValue lazyValue = new LazyValue(lookup);
                ContainerLookup lookup2 = new ContainerLookup(serviceContainer, 6);
                LazyValue lazyValue2 = new LazyValue(lookup2);
                AppLauncher appLauncher = (AppLauncher) serviceContainer.resolve(ClassKeys.of(AppLauncher.class), null, null);
                TaskRunner taskRunner = (TaskRunner) serviceContainer.resolve(ClassKeys.of(TaskRunner.class), null, null);
                LayoutStore layoutStore = (LayoutStore) serviceContainer.resolve(ClassKeys.of(LayoutStore.class), null, null);
                HiddenApps hiddenApps = (HiddenApps) serviceContainer.resolve(ClassKeys.of(HiddenApps.class), null, null);
                BadgeProvider badgeProvider = (BadgeProvider) serviceContainer.resolve(ClassKeys.of(BadgeProvider.class), null, null);
                UserSettings userSettings = (UserSettings) serviceContainer.resolve(ClassKeys.of(UserSettings.class), null, null);
                CalendarSource calendarSource = (CalendarSource) serviceContainer.resolve(ClassKeys.of(CalendarSource.class), null, null);
                WeatherSource weatherSource = (WeatherSource) serviceContainer.resolve(ClassKeys.of(WeatherSource.class), null, null);
                NotificationStore notificationStore = (NotificationStore) serviceContainer.resolve(ClassKeys.of(NotificationStore.class), null, null);
                Tracker tracker = (Tracker) serviceContainer.resolve(ClassKeys.of(Tracker.class), null, null);
                SearchProviders searchProviders = (SearchProviders) serviceContainer.resolve(ClassKeys.of(SearchProviders.class), null, null);
                Haptics haptics = (Haptics) serviceContainer.resolve(ClassKeys.of(Haptics.class), null, null);
                IntentResolver intentResolver = (IntentResolver) serviceContainer.resolve(ClassKeys.of(IntentResolver.class), null, null);
                Reviews reviews = (Reviews) serviceContainer.resolve(ClassKeys.of(Reviews.class), null, null);
                AppCatalog appCatalog = (AppCatalog) serviceContainer.resolve(ClassKeys.of(AppCatalog.class), null, null);
                ShortcutStore shortcutStore = (ShortcutStore) serviceContainer.resolve(ClassKeys.of(ShortcutStore.class), null, null);
                Clock clock = (Clock) serviceContainer.resolve(ClassKeys.of(Clock.class), null, null);
                // Twenty-one arguments are passed positionally; the two LazyValue wrappers must
                // keep their slots after preferences.
                return new HomeViewModel(context, preferences, lazyValue, lazyValue2, appLauncher, taskRunner, layoutStore,
                        hiddenApps, badgeProvider, userSettings, calendarSource, weatherSource, notificationStore,
                        tracker, searchProviders, haptics, intentResolver, reviews, appCatalog, shortcutStore, clock);
            }
            case 15: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                Context context = (Context) serviceContainer.resolve(ClassKeys.of(Context.class), null, null);
                SharedPreferences preferences = (SharedPreferences) serviceContainer.resolve(ClassKeys.of(SharedPreferences.class), null, null);
                // Same shape as case 14, but with selectors 3 and 4 and a shorter dependency list.
                ContainerLookup lookup = new ContainerLookup(serviceContainer, 3);
                LazyValue lazyValue = new LazyValue(lookup);
                ContainerLookup lookup2 = new ContainerLookup(serviceContainer, 4);
                LazyValue lazyValue2 = new LazyValue(lookup2);
                AppLauncher appLauncher = (AppLauncher) serviceContainer.resolve(ClassKeys.of(AppLauncher.class), null, null);
                TaskRunner taskRunner = (TaskRunner) serviceContainer.resolve(ClassKeys.of(TaskRunner.class), null, null);
                LayoutStore layoutStore = (LayoutStore) serviceContainer.resolve(ClassKeys.of(LayoutStore.class), null, null);
                HiddenApps hiddenApps = (HiddenApps) serviceContainer.resolve(ClassKeys.of(HiddenApps.class), null, null);
                AppCatalog appCatalog = (AppCatalog) serviceContainer.resolve(ClassKeys.of(AppCatalog.class), null, null);
                Clock clock = (Clock) serviceContainer.resolve(ClassKeys.of(Clock.class), null, null);
                return new DrawerViewModel(context, preferences, lazyValue, lazyValue2, appLauncher, taskRunner,
                        layoutStore, hiddenApps, appCatalog, clock);
            }
            case 16: {
                ServiceContainer serviceContainer = (ServiceContainer) obj;
                CallContext callContext = (CallContext) obj2;
                Context context = (Context) serviceContainer.resolve(ClassKeys.of(Context.class), null, null);
                SharedPreferences preferences = (SharedPreferences) serviceContainer.resolve(ClassKeys.of(SharedPreferences.class), null, null);
                TaskRunner taskRunner = (TaskRunner) serviceContainer.resolve(ClassKeys.of(TaskRunner.class), null, null);
                // Selector 1 is deferred the same way and passed as the last argument.
                ContainerLookup lookup = new ContainerLookup(serviceContainer, 1);
                LazyValue lazyValue = new LazyValue(lookup);
                return new SettingsViewModel(context, preferences, taskRunner, lazyValue);
            }
            case 17: {
                // Callback branch: obj must be a ConnectionErrorScreen and is read through its
                // ScreenBase fields, and obj2 is the clicked view.
                ScreenBase screen = (ConnectionErrorScreen) obj;
                View view = (View) obj2;
                ScreenController controller = screen.controller;
                // Cleared before refresh so the refresh runs against the inactive state; swapping
                // the two lines would refresh with the old flag.
                controller.active = false;
                controller.refresh();
                return UnitValue.INSTANCE;
            }
            case 18: {
                // The argument order flips here: obj is the View, and obj2 is the ClickAction
                // whose callback receives it.
                View view = (View) obj;
                ((ClickAction) obj2).callback.invoke(view);
                return UnitValue.INSTANCE;
            }
            case 19: {
                // Same forwarding as case 18, for a SecondaryClickAction.
                View view = (View) obj;
                ((SecondaryClickAction) obj2).callback.invoke(view);
                return UnitValue.INSTANCE;
            }
            case 20: {
                // Counts the elements of a context.
                int intValue = (Integer) obj;
                ContextElement element = (ContextElement) obj2;
                // Each element adds one to the accumulator without being inspected, so folding
                // three elements from 0 yields 3.
                return intValue + 1;
            }
            case 21: {
                PageBase page = (SearchSettingsPage) obj;
                View view = (View) obj2;
                // Opens the help page for the integrated calculator with the page's context.
                Urls.open(page.context,
                        "https://help.app.example/article/173-integrated-calculator");
                return UnitValue.INSTANCE;
            }
            case 22: {
                // Asks the handler in obj2 to clear and returns the unit value.
                View view = (View) obj;
                ((ViewHandler) obj2).clear();
                return UnitValue.INSTANCE;
            }
            case 23: {
                View view = (View) obj;
                // Unlike case 22, passes on whatever the handler's handle returns for the view.
                return ((ViewHandler) obj2).handle(view);
            }
            case 24: {
                View view = (View) obj;
                ViewCallback listener = ((LongClickBinding) obj2).listener;
                // Without a listener the long click is reported as not handled (false); otherwise
                // the listener's Boolean result is unboxed and returned.
                return listener != null ? ((Boolean) listener.invoke(view)).booleanValue() : false;
            }
            case 25: {
                ScreenBase screen = (ConnectionErrorScreen) obj;
                View view = (View) obj2;
                // Opens a help page about the server being unreachable, using the screen's
                // context.
                Urls.open(screen.context,
                        "https://help.app.example/article/144-server-not-reachable");
                return UnitValue.INSTANCE;
            }
            case 26: {
                PageBase page = (SearchSettingsPage) obj;
                View view = (View) obj2;
                // Duration 0 is Toast.LENGTH_SHORT, and the text is a string resource looked up by
                // id.
                Toast.makeText(page.context, R.string.pref_show_clock_summary_disabled_by_widget, 0)
                        .show();
                return UnitValue.INSTANCE;
            }
            case 27: {
                // Counts thread-bound elements; a lone element is returned as itself.
                ContextElement element = (ContextElement) obj2;
                // Elements that are not ThreadBoundElement leave the accumulator untouched.
                if (!(element instanceof ThreadBoundElement)) {
                    return obj;
                }
                // A non-Integer accumulator means an element was stored earlier, and it counts as
                // 1. Starting from 0: the first thread-bound element returns itself; the second
                // sees that element, treats it as 1 and returns 2; the third returns 3.
                Integer count = obj instanceof Integer ? (Integer) obj : null;
                int intValue = count != null ? count : 1;
                return intValue == 0 ? element : Integer.valueOf(intValue + 1);
            }
            case 28: {
                // Finds the first thread-bound element.
                ThreadBoundElement found = (ThreadBoundElement) obj;
                ContextElement element = (ContextElement) obj2;
                // Once an element has been found it is passed along unchanged, so later elements
                // cannot replace it.
                if (found != null) {
                    return found;
                }
                // Until then, the current element becomes the result if it is thread-bound;
                // otherwise null keeps the search going.
                return element instanceof ThreadBoundElement ? (ThreadBoundElement) element : null;
            }
            default: {
                // Enters each thread-bound element and records its previous state.
                ThreadStateSnapshot snapshot = (ThreadStateSnapshot) obj;
                ContextElement element = (ContextElement) obj2;
                // Only thread-bound elements are entered; others leave the snapshot as it was.
                if (element instanceof ThreadBoundElement) {
                    ThreadBoundElement threadElement = (ThreadBoundElement) element;
                    // enter receives the snapshot's context, and the value it returns is stored
                    // next to its element.
                    Object oldState = threadElement.enter(snapshot.context);
                    int index = snapshot.count;
                    // values and elements are parallel arrays indexed by count, so slot i holds
                    // element i and the value it returned. Both arrays need room for every
                    // thread-bound element, or the write throws ArrayIndexOutOfBoundsException.
                    // For example, with count 1 the next element fills slot 1 and count becomes 2.
                    snapshot.values[index] = oldState;
                    snapshot.count = 1 + index;
                    snapshot.elements[index] = threadElement;
                }
                // The same snapshot object is returned, so the fold carries it on to the next
                // element.
                return snapshot;
            }
        }
    }
}
