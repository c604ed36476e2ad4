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
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(tileList);
        // GONE rather than INVISIBLE, so an empty timeline leaves no space for the edge.
        edge.setVisibility(tileList.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                // Runs on every attach; a recycled view gets a new listener that replaces the old
                // one.
                child.setOnClickListener(view -> {
                    // The position is read when tapped, not when attached, so it matches the point
                    // shown now.
                    int position = recyclerView.getChildAdapterPosition(view);
                    // NO_POSITION while the view is being removed or a layout is pending after a
                    // data change; such taps are dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        TimelineEntry entry = tileList.get(position);
                        clickHandler.onTileClick(view, entry);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
            }
        });
    }
}
