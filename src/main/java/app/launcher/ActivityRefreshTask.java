package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/** Work on the wallpaper screen, by kind. Kind 5 loads the collection again. */
public final class ActivityRefreshTask implements Runnable {
    public final int kind;
    public final WallpaperCollectionActivity activity;

    public ActivityRefreshTask(int kind, WallpaperCollectionActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only kind 5 does anything; other kinds run as no-ops.
        if (kind == 5) {
            activity.startLoading();
        }
    }
}
