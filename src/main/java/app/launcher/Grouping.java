package app.launcher;

import java.util.ArrayList;

/** Sorts the widgets of a layout into the groups that are solved together. */
public final class Grouping {
    private Grouping() {
    }

    /**
     * Puts the widget into group, or into a new group added to groups when there is none, and
     * with it everything it holds.
     */
    public static WidgetGroup findDependents(MeasureRequest widget, int orientation, ArrayList groups, WidgetGroup group) {
        // A null group starts a new one, added to groups before anything goes in.
        if (group == null) {
            group = new WidgetGroup(orientation);
            groups.add(group);
        }
        // A widget reached twice is kept only once in a group.
        if (!group.widgets.contains(widget)) {
            group.widgets.add(widget);
        }
        // Its descendants are given this same group and the list of groups.
        if (widget instanceof ParentNode) {
            ((ParentNode) widget).collectDescendants(orientation, group, groups);
        }
        return group;
    }
}
