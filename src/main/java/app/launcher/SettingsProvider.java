package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.UserManager;
import android.preference.PreferenceManager;

import common.KoinRegistry;
import common.ShapePart;

import dralalio.launcher.theming.ThemeSource;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Device state the settings sheets read: whether the prompt's subject shows now (state()). The
 * screens built with it (the app selection screens) also take the launcher's shared parts from
 * it, as the running dependency container holds them (LauncherModules).
 */
public interface SettingsProvider extends DeviceInfoProvider {
    /** Whether the pro features may be used. */
    ProFeatures getFeatures();

    /** The same pro state, as the icon-look sheets read it: with it they lead on to applying the look. */
    default ProFeatures getPrefs() {
        // The same object getFeatures() gives, so overriding getFeatures changes both.
        return getFeatures();
    }

    default Context getAppContext() {
        return component(Context.class);
    }

    default SharedPreferences getPreferences() {
        // Read anew on each call, from the app context's default preferences.
        return PreferenceManager.getDefaultSharedPreferences(getAppContext());
    }

    default AppRepositoryImpl getAppRepository() {
        return component(AppRepositoryImpl.class);
    }

    default IconCache getIconCache() {
        return component(IconCache.class);
    }

    default UserManager getUserManager() {
        // A system service, not a container entry, though the context still comes from the
        // container.
        return getAppContext().getSystemService(UserManager.class);
    }

    default LayoutMetrics getLayoutStore() {
        return component(LayoutMetrics.class);
    }

    default ThemeSource getThemeStore() {
        return component(ThemeSource.class);
    }

    default AppWidgetFactory getWidgetStore() {
        return component(AppWidgetFactory.class);
    }

    default SearchState getSearchStore() {
        return component(SearchState.class);
    }

    default EventDispatcher getEventBus() {
        return component(EventDispatcher.class);
    }

    default ViewConfig getSortStrategy() {
        // A new ViewConfig on each call, over the current preferences; no instance is shared.
        return new ViewConfig(getPreferences());
    }

    default AccessStore getNavigator() {
        return component(AccessStore.class);
    }

    default ItemClickHandler getClickHandler() {
        return new ItemClickHandler(getAppContext());
    }

    default AnalyticsLogger getTracker() {
        // The shared instance, not a container entry, so it is there before the container starts.
        return AnalyticsLogger.INSTANCE;
    }

    default ActionFactory getActionFactory() {
        return component(ActionFactory.class);
    }

    /** Tells of a pick the screen refused. */
    default ActionItem2 getMessenger() {
        // A new item on each call, with the text of the shortcut_access_required string.
        return new ActionItem2(0, 0, getAppContext().getText(dralalio.launcher.R.string.shortcut_access_required), false);
    }

    default AppRegistryProvider getDispatcher() {
        // The container's LauncherModel, handed out as an AppRegistryProvider.
        return component(LauncherModel.class);
    }

    default FolderStore getFolderStore() {
        return component(FolderStore.class);
    }

    default HiddenAppStore getHiddenApps() {
        return component(HiddenAppStore.class);
    }

    default UsageStatsSource getUsageStats() {
        return component(UsageStatsSource.class);
    }

    default LauncherPreferences getLauncherPrefs() {
        return new LauncherPreferences(getPreferences());
    }

    /** Throws while no container runs: the first activity starts it. */
    @SuppressWarnings("unchecked")
    private static <T> T component(Class<T> type) {
        // Read on every call, so a container started after this provider was made is still found.
        KoinRegistry running = ShapePart.koinApplication;
        if (running == null) throw new IllegalStateException("the dependency container is not started");
        // The cast is unchecked: an entry of another type fails only where the caller uses it.
        return (T) running.koin.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
