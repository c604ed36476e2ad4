package app.launcher;

import android.graphics.drawable.Drawable;

/** Gives the icon a permission dialog's preview shows, for the feature that asks. */
public final class PreviewIconLoader {
    public final Drawable icon;
    public final PermissionAction action;
    public final Object continuation;

    public PreviewIconLoader(Drawable icon, PermissionAction action, Object continuation) {
        this.icon = icon;
        this.action = action;
        this.continuation = continuation;
    }

    /**
     * Gives back the icon it was made with; action and continuation play no part.
     */
    public Drawable load() {
        return icon;
    }
}
