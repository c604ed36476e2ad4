package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import np.NPFog;

/**
 * A row with an icon, a label and an optional line of text under it: an app, a shortcut, a popup
 * entry. The gap between icon and label is given in dp, as each kind of row has its own.
 */
public class IconTile extends ItemViewHolder {
    public final ImageView iconView;
    public final TextView labelView;
    public final TextView summaryView;
    /** Space between the icon and the label, in pixels. */
    public final int iconGap;

    public IconTile(TileContext tileContext, View itemView, boolean clickable, int iconGapDp) {
        super(tileContext, itemView, clickable);
        this.iconView = itemView.findViewById(R.id.tile_icon);
        this.labelView = itemView.findViewById(NPFog.d(2144409289));
        // May be null in row layouts without a summary line; bind allows for that.
        this.summaryView = itemView.findViewById(NPFog.d(2144409410));
        // For example, 8 dp at density 2.75 gives 22 px.
        this.iconGap = Math.round(iconGapDp * itemView.getResources().getDisplayMetrics().density);
        View labels = itemView.findViewById(R.id.tile_labels);
        // Start padding, so the gap stays between icon and label in right-to-left layouts. A row
        // without this container gets no gap.
        if (labels != null) labels.setPaddingRelative(iconGap, 0, 0, 0);
    }

    /** Bit 4 of flags makes the tile clickable, as with the other tiles built from flags. */
    public IconTile(TileContext tileContext, View itemView, int flags, int iconGapDp) {
        // For example, flags 5 has the 4 bit set, so the tile is clickable; flags 3 does not.
        this(tileContext, itemView, (flags & 4) != 0, iconGapDp);
    }

    /**
     * Shows the label and icon; the line under the label shows only when there is text for it,
     * and the icon only when there is one.
     */
    public void bind(CharSequence label, Drawable icon, CharSequence summary) {
        labelView.setText(label);
        iconView.setImageDrawable(icon);
        // GONE rather than INVISIBLE, so the icon frees its space and the label moves to the start
        // edge.
        iconView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        if (summaryView != null) {
            summaryView.setText(summary);
            // Empty text hides the line as well, so it takes no height.
            summaryView.setVisibility(summary == null || summary.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
