/*
 * Given a Context, invoke returns the item's icon from IconLoaders.iconOf. The argument must be a
 * Context, or the cast fails.
 */
package app.launcher;

import android.content.Context;

/** Loads an item's icon for a dialog header. */
public final class LauncherItemIconLoader implements ActionFunction {
    public final LauncherItem item;

    public LauncherItemIconLoader(LauncherItem item, Object continuation) {
        this.item = item;
    }

    @Override
    public Object invoke(Object context) {
        return IconLoaders.iconOf(item, (Context) context);
    }
}
