package shared;

import android.content.res.Configuration;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import kotlin.jvm.functions.Function0;

/**
 * The wallpaper screen's values made on first use. Kind 1: whether the screen is in night mode;
 * kind 2: the snackbar host over its root container.
 */
public final class ActivityValues implements Function0<Object> {
    public final WallpaperCollectionActivity activity;
    public final int kind;

    public ActivityValues(WallpaperCollectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds other than 1 and 2 throw.
        switch (kind) {
            case 1:
                // Only the night bits are kept; undefined and no both count as not night.
                int night = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                return night == Configuration.UI_MODE_NIGHT_YES;
            case 2:
                // Each call makes a new host, so the caller keeps the one it got.
                return new SnackbarHost(activity.getRootContainer());
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
