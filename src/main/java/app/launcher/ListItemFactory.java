package app.launcher;

import android.content.Context;

/** Builds the list rows of search and settings lists, reading their titles from the app's strings. */
public final class ListItemFactory {
    public final Context context;

    public ListItemFactory(Context context) {
        this.context = context;
    }

    /**
     * A row titled by title, or by titleRes when title is null, that runs onClick when tapped.
     * The subtitle, section, style and indent are shown by tiles not written yet and are not
     * kept. Bit 7 of defaults means enabled was left at its default: enabled, whatever value
     * stands in for it.
     */
    public static ListItem buildItem(ListItemFactory factory, int titleRes, CharSequence title,
            int subtitleRes, Object section, int iconRes, Object style, Object indent,
            boolean enabled, ItemOrigin origin, long id, ActionFunction onClick, int defaults) {
        CharSequence text = title != null ? title
                : titleRes != 0 ? factory.context.getText(titleRes) : null;
        return new ActionItem(text, iconRes, enabled || (defaults & 128) != 0, origin, id, onClick);
    }
}
