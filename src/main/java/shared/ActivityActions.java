package shared;

import android.content.Intent;
import android.view.View;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * The wallpaper screen's actions, run on a back press or a tap. Kind 0 closes the screen, kind 1
 * puts the preview back onto its thumbnail, kind 2 opens the wallpaper pickers of other apps.
 */
public final class ActivityActions implements Runnable, ClickAction {
    public final WallpaperCollectionActivity activity;
    public final int kind;

    public ActivityActions(WallpaperCollectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind but 0, 1 or 2 throws when run.
        switch (kind) {
            case 0:
                activity.finishAfterTransition();
                break;
            case 1:
                activity.transitionToPreview();
                break;
            case 2:
                Intent pick = new Intent(Intent.ACTION_SET_WALLPAPER);
                // A null title leaves the chooser its default title.
                activity.startActivity(Intent.createChooser(pick, null));
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public void onClick(View view) {
        // A tap does the same as the back press for the same kind.
        run();
    }
}
