package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.preference.PreferenceManager;

/**
 * The icon shape. With ICON_SHAPE set to 1 icons follow the system's own icon mask, which the
 * device theme may change while the launcher is away, so the activity refreshes it on creation.
 */
public final class IconShapesImpl implements IconShapes {
    public final SharedPreferences preferences;
    /** The system's icon mask as last read; null before the first refresh and before O. */
    public Path shape;
    /** Told after a refresh that asked for it, so drawn icons are cut again. */
    public final ListenerSet<Runnable> listeners = new ListenerSet<>();

    public IconShapesImpl(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The shape icons are drawn in: the system's mask while ICON_SHAPE is 1 (read at first use,
     * so icons drawn before the activity's refresh take it too), else none.
     */
    public Path currentShape() {
        // Unset reads as 3, so icons stay uncut until the setting is exactly 1; any other value
        // gives null.
        if (preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3) != 1) return null;
        // Read once and then reused, so later calls see the same path until refreshShape runs
        // again.
        if (shape == null) refreshShape(false);
        return shape;
    }

    /**
     * Reads the system's icon mask again. notify is false where no icon has been drawn yet, as
     * during the activity's creation.
     */
    public void refreshShape(boolean notify) {
        // Adaptive icons, and with them the system mask, came with O.
        if (!Versions.atLeastO) {
            // Before O the shape stays null, so currentShape gives null and icons are drawn uncut.
            return;
        }
        // An AdaptiveIconDrawable with no layers is enough to ask the system for its mask.
        shape = new AdaptiveIconDrawable(null, null).getIconMask();
        if (notify) {
            // From the end, as in notifySizeChanged, so a listener may remove itself while being
            // told.
            for (int i = listeners.items.size() - 1; i >= 0; i--) {
                listeners.items.get(i).run();
            }
        }
    }
}
