package app.launcher;

import java.util.ArrayList;

/** Widgets that depend on one another along one axis, so they are solved together. */
public final class WidgetGroup {
    public final int orientation;
    /**
     * Starts empty, and the orientation stays fixed for the group's life.
     */
    public final ArrayList widgets = new ArrayList();

    public WidgetGroup(int orientation) {
        this.orientation = orientation;
    }
}
