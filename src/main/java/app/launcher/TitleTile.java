package app.launcher;

import android.view.View;
import android.widget.TextView;

import np.NPFog;

/** A headline over the rows below it, set off from them by a gap given in dp. */
public class TitleTile extends ItemViewHolder {
    public final TextView titleView;

    public TitleTile(TileContext tileContext, View itemView, int gapDp) {
        super(tileContext, itemView, false);
        this.titleView = itemView.findViewById(NPFog.d(2144409289));
        // dp to px, rounded: 12dp at density 2.75 gives 33 px.
        int gap = Math.round(gapDp * itemView.getResources().getDisplayMetrics().density);
        // Only the bottom padding changes, so the gap falls below the headline and the other three
        // sides keep the layout's values.
        itemView.setPaddingRelative(itemView.getPaddingStart(), itemView.getPaddingTop(),
                itemView.getPaddingEnd(), gap);
    }
}
