package app.launcher;

import android.content.Context;

/**
 * An entry of the settings list under its preference key: its title, summary and icon (as text
 * or as resources, 0 for none) and who redraws it when it changes.
 */
public abstract class PreferenceItem {
    public final String key;
    public int titleRes;
    public CharSequence title;
    public int summaryRes;
    public CharSequence summary;
    public int iconRes;
    /** Told when the entry changed and is to be drawn again; null while it is not shown. */
    public Runnable changeListener;

    protected PreferenceItem(String key) {
        this.key = key;
    }

    public CharSequence getTitle(Context context) {
        // Text set directly wins over a resource; with neither, the title is null.
        return title != null ? title : titleRes != 0 ? context.getText(titleRes) : null;
    }

    public CharSequence getSummary(Context context) {
        // Same rule as the title: text first, then the resource, else null.
        return summary != null ? summary : summaryRes != 0 ? context.getText(summaryRes) : null;
    }

    public void notifyChanged() {
        // Nothing happens while no listener is set.
        if (changeListener != null) changeListener.run();
    }
}
