/*
 * Resolves both strings once, when the row is built, and keeps them in final fields. The title
 * doubles as the row's label.
 */
package app.launcher;

import android.content.Context;

/** A list's title and optional description, read from the app's strings. */
public final class ItemHeader extends ListItem {
    public static final int VIEW_TYPE = 46;

    public final CharSequence title;
    public final CharSequence description;

    public ItemHeader(Context context, int titleRes) {
        this(context, titleRes, 0);
    }

    public ItemHeader(Context context, int titleRes, int descriptionRes) {
        super(VIEW_TYPE);
        this.title = context.getText(titleRes);
        // Resource id 0 means no description, which is what the two-argument constructor passes,
        // so description stays null.
        this.description = descriptionRes == 0 ? null : context.getText(descriptionRes);
    }

    @Override
    public CharSequence getLabel() {
        return title;
    }
}
