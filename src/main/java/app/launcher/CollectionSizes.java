package app.launcher;

import android.graphics.drawable.Drawable;

/** Adds content to a dialog being built. Bits of defaults mark arguments left at their default. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static void addMessage(DialogBuilder dialog, CharSequence message, int defaults) {
        dialog.message = message;
    }

    public static void addOption(DialogBuilder dialog, Object key, CharSequence title, CharSequence description, Drawable icon, Object action, boolean checked, int defaults) {
        dialog.options.add(new DialogOption(key, title, description, icon, action, checked));
    }

    public static void addButton(DialogBuilder dialog, CharSequence text, Object action, int defaults) {
        dialog.buttons.add(new DialogButton(text, action));
    }
}
