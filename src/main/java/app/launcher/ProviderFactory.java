/*
 * Makes one launcher component for each binding kind, given the ComponentScope the setup passes as
 * source. Some kinds build a fresh object with no arguments, and some first read the Context or
 * the default SharedPreferences from the scope. Several return the parent's existing instance
 * through resolveFromParent, so parts the launcher's modules already hold are shared rather than
 * made twice. Kind 16 first looks in a KoinScope parent and builds a survey controller from ten
 * resolved components only when none is held there, and any kind outside 1 to 29 throws.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

/**
 * Makes the component of the binding the setup registered it for; kind names that binding. Source
 * is the setup's ComponentScope: components the launcher's modules already hold come from there,
 * so there is one of each.
 */
public final class ProviderFactory implements InstanceFactory {
    /**
     * Fixed at construction and used only to pick the branch in create, so each registered binding
     * needs a factory with its own kind.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(Object source, Object params) {
        // The source must be a ComponentScope; any other object fails this cast with
        // ClassCastException before the kind is looked at.
        ComponentScope scope = (ComponentScope) source;
        switch (kind) {
            case 1:
                return new PermissionChecker();
            case 2:
                return new HomeLayoutStore();
            case 3:
                return new DockStore();
            case 4: {
                // Resolved once and used both for the handler and for the preferences its crash
                // settings read.
                Context context = context(scope);
                return new ErrorHandler(context, new CrashSettings(preferences(context)));
            }
            case 5:
                // Made app-wide, it has no screen part; the screen that shows its dialogs is asked.
                return new IconFetcher(null);
            case 6:
                return new SyncScheduler();
            case 7:
                // The store tracks its own survey steps.
                return new SleepSurveyStore(preferences(context(scope)), new DelayCallable());
            case 8:
                // Kinds 8, 10, 11, 17, 18, 27 and 29 return the parent's instance for their type
                // instead of making one, so every user of the binding shares it.
                return scope.resolveFromParent(ClassKeys.of(WeatherController.class));
            case 9:
                return new IconApplyListener((IconPackRepository) scope.resolve(
                        ClassKeys.of(IconPackRepository.class), null, null));
            case 10:
                return scope.resolveFromParent(ClassKeys.of(WallpaperStore.class));
            case 11:
                return scope.resolveFromParent(ClassKeys.of(BillingHost.class));
            case 12:
                return new GridLayoutStore();
            case 13:
                return new NotificationPoster();
            case 14:
                return new BadgeManager();
            case 15:
                return new UsageTracker();
            case 16: {
                // The container's survey controller when it holds one, so there is one survey;
                // otherwise one made here from the components it reads.
                if (scope.parent instanceof KoinScope) {
                    // getOrNull gives null rather than throwing when the parent holds no
                    // controller, which lets the code fall through and build one.
                    Object held = ((KoinScope) scope.parent).scope.getOrNull(
                            ClassKeys.of(UsageBreakerSurveyController.class), null, null);
                    if (held != null) {
                        return held;
                    }
                }
                // Each of the ten arguments is resolved from this scope by its class, with no
                // qualifier or parameters, in the controller's parameter order.
                return new UsageBreakerSurveyController(
                        (kotlinx.coroutines.CoroutineScope) component(scope, kotlinx.coroutines.CoroutineScope.class),
                        (SharedPreferences) component(scope, SharedPreferences.class),
                        (ActionHelper) component(scope, ActionHelper.class),
                        (ActivityDao) component(scope, ActivityDao.class),
                        (AppDatabase) component(scope, AppDatabase.class),
                        (SurveyResponseRepository) component(scope, SurveyResponseRepository.class),
                        (UsageChecker) component(scope, UsageChecker.class),
                        (DatabaseHolder) component(scope, DatabaseHolder.class),
                        (EventDispatcher) component(scope, EventDispatcher.class),
                        (PromptBuilder) component(scope, PromptBuilder.class));
            }
            case 17:
                return scope.resolveFromParent(ClassKeys.of(ItemStore.class));
            case 18:
                return scope.resolveFromParent(ClassKeys.of(DrawableSource.class));
            case 19:
                return new AppDrawerStore();
            case 20:
                return new GestureStore();
            case 21:
                return new BatteryMonitor();
            case 22:
                return new SearchIndexer();
            case 23:
                return new DeviceIdProvider();
            case 24:
                return new LauncherPinner();
            case 25:
                return new IconPackStore();
            case 26:
                return new RecentsStore();
            case 27:
                return scope.resolveFromParent(ClassKeys.of(FolderStore.class));
            case 28:
                return new LauncherSetupStore();
            case 29:
                return scope.resolveFromParent(ClassKeys.of(DefaultLauncherReminder.class));
            default:
                // The message names the kind, so kind 30 gives "no component of kind 30".
                throw new IllegalArgumentException("no component of kind " + kind);
        }
    }

    /**
     * Shared lookup for kind 16's arguments, by class key with null qualifier and parameters.
     */
    private static Object component(ComponentScope scope, Class<?> type) {
        return scope.resolve(ClassKeys.of(type), null, null);
    }

    /**
     * Kinds 4 and 7 need the Context to reach preferences.
     */
    private static Context context(ComponentScope scope) {
        return (Context) scope.resolve(ClassKeys.of(Context.class), null, null);
    }

    /**
     * The context's default preferences file, so kinds 4 and 7 read and write the same store.
     */
    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
