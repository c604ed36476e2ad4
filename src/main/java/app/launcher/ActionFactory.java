package app.launcher;

import android.content.Context;

/** Builds action rows, reading their titles from the app's strings. */
public final class ActionFactory {
    public final Context context;

    public ActionFactory(Context context) {
        this.context = context;
    }

    /**
     * An action row titled by title, or by titleRes when title is null. The subtitle, section,
     * style and indent are shown by tiles not written yet and are not kept. Bit 7 of defaults
     * means enabled was left at its default: enabled, whatever value stands in for it.
     */
    public static ActionItem createAction(ActionFactory factory, int titleRes, CharSequence title,
            int subtitleRes, Object section, int iconRes, Object style, Object indent,
            boolean enabled, ActionCategory category, long id, ActionFunction onClick,
            int defaults) {
        // Text wins over the resource; with titleRes 0 and no text the title is null.
        CharSequence text = title != null ? title
                : titleRes != 0 ? factory.context.getText(titleRes) : null;
        // Example: enabled false with defaults 128 gives an enabled row; with defaults 0 it gives
        // a disabled one.
        return new ActionItem(text, iconRes, enabled || (defaults & 128) != 0, category, id, onClick);
    }
}
