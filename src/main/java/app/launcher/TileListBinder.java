package app.launcher;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import dralalio.launcher.ui.RubberBandLayout;

/**
 * Shows the weather timeline in a tile's list: the list gets the timeline's points, and a tap on a
 * point goes to the click handler. The edge past the list shows only while there are points.
 */
public final class TileListBinder {
    public final RecyclerView recyclerView;
    public final TileList tileList;
    public final LaunchScope scope;
    public final RubberBandLayout rubberBand;
    public final View edge;
    public final TileClickHandler clickHandler;

    public TileListBinder(RecyclerView recyclerView, TileList tileList, LaunchScope scope, RubberBandLayout rubberBand, View edge, TileClickHandler clickHandler) {
        this.recyclerView = recyclerView;
        this.tileList = tileList;
        this.scope = scope;
        this.rubberBand = rubberBand;
        this.edge = edge;
        this.clickHandler = clickHandler;
        recyclerView.setLayoutManager(new LinearLayoutManager());
        recyclerView.setAdapter(tileList);
        edge.setVisibility(tileList.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            TimelineEntry entry = tileList.get(i);
            recyclerView.getChildAt(i).setOnClickListener(view -> clickHandler.onTileClick(view, entry));
        }
    }
}
