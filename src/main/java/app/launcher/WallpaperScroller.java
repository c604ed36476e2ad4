package app.launcher;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.IBinder;
import android.view.View;

import java.util.ArrayList;

/**
 * Moves the wallpaper's x offset with the home screen's scroll while active. y stays centred.
 */
public final class WallpaperScroller extends Token implements ScrollListener {
    public final Activity activity;
    public final ScrollSourceImpl scrollState;
    /** The models this scroller is registered with; they hold it only weakly. */
    public final ArrayList<HomeModel> registrations = new ArrayList<>();
    /**
     * True exactly while this scroller is registered with scrollState's listeners.
     */
    public boolean active;

    public WallpaperScroller(Activity activity, ScrollSourceImpl scrollState) {
        // Kind 0: the models find this scroller again only by identity.
        super(0);
        this.activity = activity;
        this.scrollState = scrollState;
    }

    /**
     * Starts or stops following the scroll. Starting applies the current progress at once, so
     * the wallpaper catches up with scrolls made while inactive.
     */
    public final void setActive(boolean active) {
        // Repeating the current value returns here, so the listener is never added or removed
        // twice.
        if (this.active == active) return;
        this.active = active;
        if (active) {
            scrollState.listeners.add(this);
            onScrollChanged(scrollState.progress);
        } else {
            scrollState.listeners.remove(this);
        }
    }

    @Override
    public void onScrollChanged(float progress) {
        // Quiet while the window has no token; the next change or activation applies it.
        View decor = activity.getWindow().peekDecorView();
        IBinder token = decor == null ? null : decor.getWindowToken();
        // There is no token before the window is attached or after it is detached, and the offset
        // call needs one.
        if (token == null) return;
        try {
            // The system expects offsets in 0..1, and progress is passed unchanged. A y of 0.5
            // keeps the wallpaper vertically centred.
            WallpaperManager.getInstance(activity).setWallpaperOffsets(token, progress, 0.5f);
        } catch (Exception e) {
            // The offset stays as it was, as in HomeActivity.updateWallpaperOffset.
        }
    }
}
