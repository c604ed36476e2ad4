package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/** An image to load into a view: where it is, the view it goes to and who hears how it went. */
public final class WallpaperRequest {
    /** Told on the main thread once the image is shown, or could not be had. */
    public interface Listener {
        void onSuccess(WallpaperRequest request, Bitmap bitmap);

        void onError(WallpaperRequest request, Exception error);
    }

    public final Context context;
    public Uri data;
    public ImageView target;
    public Listener listener;

    public WallpaperRequest(Context context) {
        this.context = context;
    }

    /**
     * Replaces any earlier target.
     */
    public void target(ImageView view) {
        this.target = view;
    }

    /** The request as set so far; loading it needs an image and a view. */
    public WallpaperRequest build() {
        // build returns this same object, so field changes made afterwards still reach the built
        // request.
        if (data == null || target == null) {
            throw new IllegalStateException("a request needs data and a target");
        }
        return this;
    }
}
