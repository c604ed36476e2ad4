package app.launcher;

import android.content.Context;

/** Loads an icon pack's app icon for a dialog header; none for the system icons. */
public final class IconPackIconLoader implements ActionFunction {
    public final String packageName;
    public final IconPackManager manager;

    public IconPackIconLoader(String packageName, IconPackManager manager, Object continuation) {
        this.packageName = packageName;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object context) {
        // An empty package name stands for the system icons, so no header icon is loaded.
        return packageName.isEmpty() ? null : IconLoaders.packageIcon((Context) context, packageName);
    }
}
