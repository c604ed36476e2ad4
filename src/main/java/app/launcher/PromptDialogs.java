package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * Adds entries to a PromptDialogBuilder. The trailing int of each call marks the arguments left
 * at their defaults (the nulls and falses passed); the values given are used as they are.
 */
public final class PromptDialogs {
    private PromptDialogs() {
    }

    public static void addText(PromptDialogBuilder prompt, CharSequence text, int defaults) {
        prompt.entries.add(text);
    }

    public static void addOption(PromptDialogBuilder prompt, Object key, CharSequence title, CharSequence summary,
            Drawable icon, Object action, boolean checked, int defaults) {
        prompt.entries.add(new DialogOption(key, title, summary, icon, action, checked));
    }

    /** An app as an option keyed by the item itself; its icon comes from iconLoader. */
    public static void addAppOption(PromptDialogBuilder prompt, LauncherItem item, String label, CharSequence summary,
            Object iconLoader, int defaults) {
        // The loader is called with the sheet's context; a loader that is not an ActionFunction,
        // or a result that is not a Drawable, leaves the option without an icon.
        Object icon = iconLoader instanceof ActionFunction ? ((ActionFunction) iconLoader).invoke(prompt.context) : null;
        prompt.entries.add(new DialogOption(item, label, summary, icon instanceof Drawable ? (Drawable) icon : null, null, false));
    }

    /** An option that runs action when tapped. */
    public static void addActionItem(PromptDialogBuilder prompt, Object key, CharSequence title, CharSequence summary,
            Drawable icon, Object action, Object badge, boolean checked, boolean disabled, Object tag, Object extra,
            int defaults) {
        // badge, disabled, tag and extra are not kept in the option.
        prompt.entries.add(new DialogOption(key, title, summary, icon, action, checked));
    }

    public static void addButton(PromptDialogBuilder prompt, CharSequence text, Object action, int defaults) {
        // Buttons go in among the entries; show takes only the first one as its positive button.
        prompt.entries.add(new DialogButton(text, action));
    }

    /** Marks the sheet complete; it opens fully so the last entries are visible. */
    public static void finish(PromptDialogBuilder prompt) {
        // Sets only startExpanded; the sheet is opened later by show.
        prompt.startExpanded = true;
    }
}
