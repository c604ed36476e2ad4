package app.launcher;

import android.content.Context;

import common.KoinRegistry;
import common.ShapePart;

/** Reaches the dependency container and reads resources on behalf of the screens. */
public final class LauncherUtils {
    /**
     * The layout direction of the running screen. HomeActivity sets it in onCreate from its
     * configuration; inset code reads it to tell start from end.
     */
    public static boolean isRtl;

    /**
     * No instances; every member is static.
     */
    private LauncherUtils() {
    }

    /**
     * The container's root scope. BaseActivity starts the container; a caller that runs before
     * any activity starts it here with its context.
     */
    public static KoinScope koin(Context context) {
        KoinRegistry registry = ShapePart.koinApplication;
        // Initialize is reached only while koinApplication is null.
        if (registry == null) {
            // The result is cast unchecked; any other type throws ClassCastException here.
            registry = (KoinRegistry) LauncherModules.INSTANCE.initialize(context);
        }
        // The root scope is cast unchecked to KoinScope as well.
        return (KoinScope) registry.scopes.rootScope;
    }

    public static int getDimensionPixelSize(Context context, int res) {
        return context.getResources().getDimensionPixelSize(res);
    }

    public static int getDimensionPixelOffset(Context context, int res) {
        return context.getResources().getDimensionPixelOffset(res);
    }

    public static float getDimension(Context context, int res) {
        return context.getResources().getDimension(res);
    }

    public static void logError(Throwable error) {
        CommonUtils.reportError(error);
    }

    /** Rows sort by their view type; the sort is stable, so rows of one type keep their order. */
    public static int compare(ItemSortable a, ItemSortable b) {
        // Lower view types sort first; Integer.compare avoids the overflow that subtracting two
        // ints could give.
        return Integer.compare(a.getViewType(), b.getViewType());
    }
}
