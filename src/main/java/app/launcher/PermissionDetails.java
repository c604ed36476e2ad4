package app.launcher;

import android.graphics.drawable.Drawable;

/** What a permission dialog shows of the app asking: its icon (null for none) and its label. */
public final class PermissionDetails {
    /**
     * A null icon means none is shown, only the label.
     */
    public final Drawable icon;
    public final CharSequence label;

    public PermissionDetails(Drawable icon, CharSequence label) {
        this.icon = icon;
        this.label = label;
    }
}
