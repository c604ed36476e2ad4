package app.launcher;

import android.graphics.drawable.Drawable;

/** A row's icon in a dialog: its drawable resource, loaded for the dialog's context. */
public final class DialogIcon {
    public final int resId;
    public final Drawable drawable;

    /**
     * Both are stored as given. Nothing here checks that drawable was loaded from resId.
     */
    public DialogIcon(int resId, Drawable drawable) {
        this.resId = resId;
        this.drawable = drawable;
    }
}
