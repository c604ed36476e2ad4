package app.launcher;

import android.view.View;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * Work on the wallpaper screen when a step ends, by kind. Kind 10 ends the preview's transition:
 * the tapped preview is hidden behind the full image, unless the step was called off.
 */
public final class ActivityAction implements Runnable {
    public final WallpaperCollectionActivity activity;
    public final int kind;
    public final NavigationCallback callback;

    public ActivityAction(WallpaperCollectionActivity activity, int kind, NavigationCallback callback) {
        this.activity = activity;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The callback is read only for kind 10, so other kinds may pass null. A step that was
        // called off leaves the preview showing.
        if (kind == 10 && callback.active) {
            android.widget.ImageView preview = activity.getPreviewImage();
            // INVISIBLE rather than GONE keeps the preview's space, so the layout does not move
            // under the full image.
            if (preview != null) preview.setVisibility(View.INVISIBLE);
        }
    }
}
