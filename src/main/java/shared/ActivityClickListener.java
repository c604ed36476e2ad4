package shared;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * The wallpaper screen's buttons. Kind 0 (the external button) asks for an image from the
 * device; kind 1 (the primary button) sets the image shown on the thumbnail as the wallpaper.
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Sent with the pick request; the picked image's result comes back with it.
     */
    public static final int REQUEST_PICK_IMAGE = 1;

    public final WallpaperCollectionActivity activity;
    public final int kind;

    public ActivityClickListener(WallpaperCollectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Any image type; the system decides which app supplies it.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                activity.startActivityForResult(pick, REQUEST_PICK_IMAGE);
                break;
            case 1:
                Drawable shown = activity.thumbnailImage.getDrawable();
                // Nothing is applied until an image has loaded onto the thumbnail.
                if (!(shown instanceof BitmapDrawable)) return;
                try {
                    // The screen hears of the outcome either way, through setWallpaperApplied.
                    WallpaperManager.getInstance(activity).setBitmap(((BitmapDrawable) shown).getBitmap());
                    activity.setWallpaperApplied(true);
                } catch (IOException e) {
                    activity.setWallpaperApplied(false);
                }
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
