package app.launcher;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

/** Gives an app's own icon, at a density (0 for the screen's). */
public interface IconSource {
    Drawable getIcon(ComponentName component, UserProfile profile, int density);

    /** Reads the listed apps' icons from this source ahead of their first draw. */
    IconPreloader getLoader();
}
