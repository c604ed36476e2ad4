package app.launcher;

import android.graphics.drawable.Drawable;

/** One choice listed in a dialog: its key, texts, icon, action and whether it is checked. */
public final class DialogOption {
    /**
     * Null for a heading row.
     */
    public final Object key;
    public final CharSequence title;
    public final CharSequence description;
    public final Drawable icon;
    /**
     * When this is null the renderer answers key instead, so a row with neither takes no clicks.
     */
    public final Object action;
    public final boolean checked;

    public DialogOption(Object key, CharSequence title, CharSequence description, Drawable icon, Object action, boolean checked) {
        this.key = key;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.action = action;
        this.checked = checked;
    }
}
