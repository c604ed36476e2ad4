package app.launcher;

import android.content.Context;

/** Loads an app's icon for a dialog option. */
public final class AppIconLoader implements ActionFunction {
    public final LauncherItem item;

    public AppIconLoader(LauncherItem item, Object continuation, int defaults) {
        this.item = item;
    }

    @Override
    public Object invoke(Object context) {
        // The argument must be a Context, or the cast throws ClassCastException.
        return IconLoaders.iconOf(item, (Context) context);
    }
}
