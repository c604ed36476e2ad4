package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Gives an app's own icon, at a density (0 for the screen's). A source made for one item also
 * holds the loader of that item's icon (null when it has none).
 */
public abstract class IconSource {
    public final Loader iconLoader;

    /**
     * No loader: a source for apps in general rather than for one item.
     */
    protected IconSource() {
        this(null);
    }

    /**
     * iconLoader may be null, so readers check it before loading.
     */
    protected IconSource(Loader iconLoader) {
        this.iconLoader = iconLoader;
    }

    public abstract Drawable getIcon(ComponentName component, UserProfile profile, int density);

    /** Reads the listed apps' icons from this source ahead of their first draw. */
    public abstract IconPreloader getLoader();

    /** Loads one item's icon in a context. */
    public interface Loader {
        Drawable load(Context context);
    }
}
