/*
 * Turns an int kind into one of eight concrete objects. For each kind, `create` asks the resolver
 * for every constructor dependency by class key and builds a new instance on every call, with no
 * caching. Kinds 0 to 6 have their own branches, and any other value builds a
 * NotificationAccessChecker. Kind 5 differs: it builds LayoutPrefs itself from two preference
 * flags and subscribes it to preference changes.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

// Builds the dependency selected by kind, pulling its constructor arguments from the resolver.
public final class ServiceFactory3 implements InstanceFactory {
    /**
     * Fixed at construction and read on each `create` call to choose the switch branch.
     */
    public final int kind;

    /**
     * No range check, so a kind such as 7 or -1 silently reaches the default branch.
     */
    public ServiceFactory3(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(Object source, Object params) {
        int i = this.kind;
        switch (i) {
            case 0: {
                Resolver resolver = (Resolver) source;
                CreateArgs createArgs = (CreateArgs) params;
                // Java evaluates arguments left to right, so dependencies are resolved in
                // constructor parameter order: ItemStore, AppDatabase, then LongClickContext.
                return new ItemPresenter((ItemStore) resolver.resolve(ClassKeys.of(ItemStore.class), null, null), (AppDatabase) resolver.resolve(ClassKeys.of(AppDatabase.class), null, null), (LongClickContext) resolver.resolve(ClassKeys.of(LongClickContext.class), null, null));
            }
            case 1: {
                Resolver resolver = (Resolver) source;
                CreateArgs createArgs = (CreateArgs) params;
                // Eight dependencies are resolved in the order of the LauncherSettings
                // constructor's parameters, and adding a parameter needs a matching resolve call
                // in the same position.
                return new LauncherSettings((SharedPreferences) resolver.resolve(ClassKeys.of(SharedPreferences.class), null, null), (DeviceInfoProvider) resolver.resolve(ClassKeys.of(DeviceInfoProvider.class), null, null), (EventDispatcher) resolver.resolve(ClassKeys.of(EventDispatcher.class), null, null), (LabelFormatter) resolver.resolve(ClassKeys.of(LabelFormatter.class), null, null), (IconCache) resolver.resolve(ClassKeys.of(IconCache.class), null, null), (Palette) resolver.resolve(ClassKeys.of(Palette.class), null, null), (AppScope) resolver.resolve(ClassKeys.of(AppScope.class), null, null), (ActionHelper) resolver.resolve(ClassKeys.of(ActionHelper.class), null, null));
            }
            case 2: {
                Resolver resolver = (Resolver) source;
                CreateArgs createArgs = (CreateArgs) params;
                // PolicyController and LayoutController share six dependency types but list them
                // in different orders, so each argument list must follow its own constructor.
                return new PolicyController((SharedPreferences) resolver.resolve(ClassKeys.of(SharedPreferences.class), null, null), (Policy) resolver.resolve(ClassKeys.of(Policy.class), null, null), (Backend) resolver.resolve(ClassKeys.of(Backend.class), null, null), (Layout) resolver.resolve(ClassKeys.of(Layout.class), null, null), (EventDispatcher) resolver.resolve(ClassKeys.of(EventDispatcher.class), null, null), (AppScope) resolver.resolve(ClassKeys.of(AppScope.class), null, null), (ActionHelper) resolver.resolve(ClassKeys.of(ActionHelper.class), null, null));
            }
            case 3: {
                Resolver resolver = (Resolver) source;
                CreateArgs createArgs = (CreateArgs) params;
                return new LayoutController((SharedPreferences) resolver.resolve(ClassKeys.of(SharedPreferences.class), null, null), (ActionHelper) resolver.resolve(ClassKeys.of(ActionHelper.class), null, null), (Backend) resolver.resolve(ClassKeys.of(Backend.class), null, null), (Layout) resolver.resolve(ClassKeys.of(Layout.class), null, null), (AppScope) resolver.resolve(ClassKeys.of(AppScope.class), null, null), (EventDispatcher) resolver.resolve(ClassKeys.of(EventDispatcher.class), null, null));
            }
            case 4: {
                Resolver resolver = (Resolver) source;
                CreateArgs createArgs = (CreateArgs) params;
                // Resolving into locals keeps the same order as inline calls: Updater,
                // SharedPreferences, EventDispatcher, then AppScope last inside the constructor
                // call.
                Updater updater = (Updater) resolver.resolve(ClassKeys.of(Updater.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) resolver.resolve(ClassKeys.of(SharedPreferences.class), null, null);
                EventDispatcher eventDispatcher = (EventDispatcher) resolver.resolve(ClassKeys.of(EventDispatcher.class), null, null);
                return new SyncManager(updater, sharedPreferences, eventDispatcher, (AppScope) resolver.resolve(ClassKeys.of(AppScope.class), null, null));
            }
            case 5: {
                Resolver resolver = (Resolver) source;
                CreateArgs createArgs = (CreateArgs) params;
                SharedPreferences sharedPreferences = (SharedPreferences) resolver.resolve(ClassKeys.of(SharedPreferences.class), null, null);
                LayoutPrefs layoutPrefs = new LayoutPrefs();
                // Each flag reads true when its key is absent from the preferences.
                layoutPrefs.use2cLayoutOnLargeScreen = sharedPreferences.getBoolean("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN", true);
                layoutPrefs.homeWidgetTwoColumnsOnLargeScreen = sharedPreferences.getBoolean("dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN", true);
                // Registering the new object as a change listener lets it receive later preference
                // edits rather than only the values read here.
                sharedPreferences.registerOnSharedPreferenceChangeListener(layoutPrefs);
                return layoutPrefs;
            }
            case 6: {
                Resolver resolver = (Resolver) source;
                CreateArgs createArgs = (CreateArgs) params;
                // The NotificationAccessChecker is obtained through the resolver like any other
                // dependency, not built directly in this branch.
                return new WidgetPicker((DialogScope) resolver.resolve(ClassKeys.of(DialogScope.class), null, null), (NotificationAccessChecker) resolver.resolve(ClassKeys.of(NotificationAccessChecker.class), null, null), (EventDispatcher) resolver.resolve(ClassKeys.of(EventDispatcher.class), null, null), (AppScope) resolver.resolve(ClassKeys.of(AppScope.class), null, null));
            }
            // Taken for every kind outside 0 to 6. It resolves nine dependencies, including the
            // Android Context and the save-system Database, in constructor order.
            default: {
                Resolver resolver = (Resolver) source;
                CreateArgs createArgs = (CreateArgs) params;
                return new NotificationAccessChecker((DialogScope) resolver.resolve(ClassKeys.of(DialogScope.class), null, null), (AppDatabase) resolver.resolve(ClassKeys.of(AppDatabase.class), null, null), (ExtraProvider) resolver.resolve(ClassKeys.of(ExtraProvider.class), null, null), (Database) resolver.resolve(ClassKeys.of(Database.class), null, null), (UserProfileCache) resolver.resolve(ClassKeys.of(UserProfileCache.class), null, null), (Context) resolver.resolve(ClassKeys.of(Context.class), null, null), (EventChannel) resolver.resolve(ClassKeys.of(EventChannel.class), null, null), (AppRegistryProvider) resolver.resolve(ClassKeys.of(AppRegistryProvider.class), null, null), (ActionHelper) resolver.resolve(ClassKeys.of(ActionHelper.class), null, null));
            }
        }
    }
}
