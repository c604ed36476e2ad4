/*
 * Holds mutable display settings for a view as public fields: flags, resource ids, a color,
 * related views and helper objects, with no behavior of its own.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public boolean isVisible;
    public boolean isEnabled;
    public boolean isSelected;
    public boolean isChecked;
    public boolean isExpanded;
    public int labelStyle;
    public View titleView;
    public int textRes;
    public View iconView;
    public int iconRes;
    public int color;
    public TintState tintState;
    public ViewBackground background;
    public Bundle savedState;
    public ViewListener listener;
    public ViewController controller;
}
