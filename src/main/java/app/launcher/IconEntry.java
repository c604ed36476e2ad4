/*
 * Immutable triple pairing an app's icon and label with the package name it came from.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class IconEntry {
    public final Drawable icon;
    public final CharSequence label;
    public final String packageName;

    public IconEntry(Drawable icon, CharSequence label, String packageName) {
        this.icon = icon;
        this.label = label;
        this.packageName = packageName;
    }
}
