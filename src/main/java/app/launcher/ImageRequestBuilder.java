package app.launcher;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Builds an image request: the image's URL, the view it shows in, the keys it is cached under
 * (on disk, in memory and as a whole) and who is told of the load.
 */
public final class ImageRequestBuilder {
    public final Context context;
    public String url;
    public ImageView target;
    public CacheKey diskKey;
    public CacheKey memoryKey;
    public String cacheKey;
    public WallpaperRequest.Listener listener;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public void target(ImageView view) {
        this.target = view;
    }

    /**
     * Each call makes a new request from the current fields, so the builder can be used again.
     */
    public WallpaperRequest build() {
        WallpaperRequest request = new WallpaperRequest(context);
        // A null url leaves data null, and ImageLoader then reports a failure to the listener
        // instead of showing anything.
        request.data = url == null ? null : Uri.parse(url);
        request.target(target);
        request.listener = listener;
        return request.build();
    }
}
