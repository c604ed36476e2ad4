package app.launcher;

import android.graphics.Bitmap;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

/**
 * Follows the full image's load during a preview: the wallpaper counts as shown once it loads;
 * a failed load calls the step off and loads the collection again.
 */
public final class LoadListener implements WallpaperRequest.Listener {
    public final NavigationCallback step;
    public final WallpaperCollectionActivity activity;
    public final WallpaperInfo info;
    public final NavigationCallback endStep;

    public LoadListener(NavigationCallback step, WallpaperCollectionActivity activity, WallpaperInfo info,
            NavigationCallback endStep) {
        this.step = step;
        this.activity = activity;
        this.info = info;
        this.endStep = endStep;
    }

    @Override
    public void onSuccess(WallpaperRequest request, Bitmap bitmap) {
        // Only step is marked; endStep is left as it is on success.
        step.active = true;
    }

    @Override
    public void onError(WallpaperRequest request, Exception error) {
        // Both steps are cleared before the collection loads again, so neither stays active after
        // a failure.
        step.active = false;
        endStep.active = false;
        new ActivityRefreshTask(5, activity).run();
    }
}
