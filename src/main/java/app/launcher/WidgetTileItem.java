package app.launcher;

import android.appwidget.AppWidgetHostView;
import android.view.ViewGroup;

/** A widget as one row of the home screen's list: its view in a widget tile (view type 54). */
public final class WidgetTileItem extends ListItem {
    /** TileFactory builds the home screen's widget tile for this type. */
    public static final int VIEW_TYPE = 54;

    public final AppItem widget;
    public final AppWidgetHostView view;

    public WidgetTileItem(AppItem widget, AppWidgetHostView view) {
        super(VIEW_TYPE);
        this.widget = widget;
        this.view = view;
    }

    /** Puts the widget's view in the tile's frame, taking it from the tile that showed it before. */
    public void bind(WidgetTile tile) {
        // Already in this frame: returning here keeps removeAllViews below from dropping it.
        if (view.getParent() == tile.frame) return;
        // A view has at most one parent, and addView throws IllegalStateException while it still
        // has one.
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        // Clears whatever the recycled tile showed before.
        tile.frame.removeAllViews();
        tile.frame.addView(view);
    }

    @Override
    public String toString() {
        return "WidgetTileItem(" + widget.appWidgetId + ")";
    }
}
