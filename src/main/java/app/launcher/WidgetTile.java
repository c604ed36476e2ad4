package app.launcher;

import android.view.View;
import android.widget.FrameLayout;

import dralalio.launcher.R;

/**
 * A placed widget: its host view goes into the tile's frame, inset by a margin given in dp.
 * Callbacks may be null, for widget tiles that do not act on their list.
 */
public class WidgetTile extends ItemViewHolder {
    public final FrameLayout frame;
    public final TileCallbacks callbacks;

    public WidgetTile(TileContext tileContext, View itemView, TileCallbacks callbacks, int marginDp) {
        super(tileContext, itemView, false);
        this.frame = itemView.findViewById(R.id.widget_frame);
        this.callbacks = callbacks;
        // dp to pixels, rounded: 8 dp at density 2.75 is 22 px, and 0 dp is no inset.
        int margin = Math.round(marginDp * itemView.getResources().getDisplayMetrics().density);
        // The same inset on all four sides, so the host view sits centred in the frame.
        frame.setPadding(margin, margin, margin, margin);
    }
}
