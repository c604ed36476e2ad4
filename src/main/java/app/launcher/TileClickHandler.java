package app.launcher;

import android.view.View;

/** Handles taps on calendar tiles that leave the list: the promotion, collapsing, a timeline point. */
public interface TileClickHandler {
    /**
     * For a TileAction, tile is the promotion or collapse action; for a TimelineEntry, it is a
     * timeline point.
     */
    void onTileClick(View view, Object tile);
}
