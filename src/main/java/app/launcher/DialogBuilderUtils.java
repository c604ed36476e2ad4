package app.launcher;

import android.graphics.drawable.Drawable;

/** Adds rows, text and buttons to a DialogBuilder. Bits of defaults mark arguments left at their default. */
public final class DialogBuilderUtils {
    private DialogBuilderUtils() {
    }

    /** A row: its key, texts, icon, the action it runs (null: choosing it answers its key) and check mark. */
    public static void addItem(DialogBuilder builder, Object key, CharSequence title, CharSequence description,
            Drawable icon, Object action, boolean checked, int defaults) {
        // With action null, choosing the row answers key. With both null, the row takes no clicks.
        builder.options.add(new DialogOption(key, title, description, icon, action, checked));
    }

    /** A paragraph of text under the rows. */
    public static void addMessage(DialogBuilder builder, CharSequence text, int defaults) {
        // The renderer draws paragraphs in the order they were added, after the message and
        // description and above the rows.
        builder.paragraphs.add(text);
    }

    /** A further button, as setButton. */
    public static void addAction(DialogBuilder builder, CharSequence text, Object action, int defaults) {
        builder.setButton(text, action);
    }

    /** A row naming a place: choosing it answers the place, key, when no action is given. */
    public static void addLocationItem(DialogBuilder builder, Object key, CharSequence title, CharSequence description,
            Drawable icon, Object badge, Object action, boolean checked, boolean disabled, Object onLongClick,
            Object extra, int defaults) {
        // The row holds only key, texts, icon, action and check mark. Choosing it with action null
        // answers key.
        builder.options.add(new DialogOption(key, title, description, icon, action, checked));
    }
}
