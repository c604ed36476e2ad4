package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The default size of app icons in pixels. The activity sets it from its resources on creation
 * (the default size plus the tablet addend) and tells the listeners when it changed; icons are
 * drawn at it scaled by the icon size setting.
 */
public final class IconSizesImpl implements IconSizes {
    public final SharedPreferences preferences;
    /** 0 until the activity first sets it, so its first creation always tells the listeners. */
    public float iconSize;
    /** Told when iconSize changed, so icons are drawn again at the new size. */
    public final ListenerSet<Runnable> listeners = new ListenerSet<>();

    public IconSizesImpl(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The size icons are shown at: iconSize at the percentage the settings' slider stores (100 unset). */
    public int scaledSize() {
        // For example, an iconSize of 48 at a setting of 125 gives round(48 * 125 / 100) = 60.
        // Before the activity sets iconSize, this is 0.
        return Math.round(iconSize * preferences.getInt(SliderCallback.KEY_ICON_SIZE, 100) / 100f);
    }

    /**
     * Does not compare sizes itself: every call runs every listener.
     */
    public void notifySizeChanged() {
        // From the end, so a listener may remove itself while being told.
        for (int i = listeners.items.size() - 1; i >= 0; i--) {
            listeners.items.get(i).run();
        }
    }
}
