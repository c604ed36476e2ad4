package app.launcher;

import android.graphics.Bitmap;
import android.media.AudioRouting;
import android.os.Handler;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import kotlin.jvm.internal.Ref;

/**
 * The session of the component graph: the three consumers it is made of. On the wallpaper screen
 * it is instead the listener of a chosen image's load, made with that screen and its flags.
 */
public final class SessionRecord implements WallpaperRequest.Listener {
    public final SearchViewPresenter search;
    public final ImageReturnClicker imageClicker;
    public final MediaSessionChangeCallback mediaCallback;

    // The wallpaper screen's load: loading is true until the image is shown; open until it fails.
    public final Ref.BooleanRef loading;
    public final WallpaperCollectionActivity activity;
    public final Ref.BooleanRef open;

    // A player's audio output: the callback told when its route changes, through routingListener.
    public final Object callback;
    public final AudioRoutingListener routingListener;

    public SessionRecord(SearchViewPresenter search, ImageReturnClicker imageClicker,
            MediaSessionChangeCallback mediaCallback) {
        this.search = search;
        this.imageClicker = imageClicker;
        this.mediaCallback = mediaCallback;
        this.loading = null;
        this.activity = null;
        this.open = null;
        this.callback = null;
        this.routingListener = null;
    }

    public SessionRecord(Ref.BooleanRef loading, WallpaperCollectionActivity activity, Ref.BooleanRef open) {
        this.search = null;
        this.imageClicker = null;
        this.mediaCallback = null;
        this.loading = loading;
        this.activity = activity;
        this.open = open;
        this.callback = null;
        this.routingListener = null;
    }

    /** Follows routing's output device, telling callback of each change on handler's thread. */
    public SessionRecord(AudioRouting routing, RouteCallback callback, Handler handler) {
        this.search = null;
        this.imageClicker = null;
        this.mediaCallback = null;
        this.loading = null;
        this.activity = null;
        this.open = null;
        this.callback = callback;
        this.routingListener = new AudioRoutingListener(this);
        routing.addOnRoutingChangedListener(routingListener, handler);
    }

    @Override
    public void onSuccess(WallpaperRequest request, Bitmap bitmap) {
        loading.element = false;
        // The image is in: the loading animation over it fades away.
        activity.startLoading();
    }

    @Override
    public void onError(WallpaperRequest request, Exception error) {
        open.element = false;
        activity.startLoading();
        // Nothing to apply: the preview closes and the list is back.
        activity.transitionToPreview();
    }
}
