package app.launcher;

import android.content.Context;

/** A look that views are drawn in: a context styled the way it is now. */
public interface Theme {
    /**
     * Views inflated from this context are drawn in the theme.
     */
    Context themedContext();
}
