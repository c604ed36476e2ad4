package app.launcher;

import java.util.ArrayList;

/**
 * What one load found: the installed apps by slot index (maxIndex is the highest, -1 for none),
 * the shortcuts and the widgets.
 */
public final class ModelData {
    public final int maxIndex;
    public final ModelEntry[] entries;
    public final ArrayList<AppModel> apps;
    public final ArrayList<WidgetModel> widgets;

    /**
     * The array and lists are stored as given, not copied, so the caller must not change them
     * afterwards.
     */
    public ModelData(int maxIndex, ModelEntry[] entries, ArrayList<AppModel> apps, ArrayList<WidgetModel> widgets) {
        this.maxIndex = maxIndex;
        this.entries = entries;
        this.apps = apps;
        this.widgets = widgets;
    }
}
