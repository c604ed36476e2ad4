package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import np.NPFog;

/**
 * A notification shown under its app: the sender's icon, a title, and the text cut to maxLines.
 * The icon's size is given in dp, as the home screen shows it larger than a popup.
 */
public class NotificationPreviewTile extends ItemViewHolder {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView textView;
    /** The status-bar text line, the body and the sub-text; null where the layout has none. */
    public final TextView contentView;
    public final TextView bodyView;
    public final TextView subTextView;

    public NotificationPreviewTile(TileContext tileContext, View itemView, boolean clickable,
            int maxLines, int iconSizeDp) {
        super(tileContext, itemView, clickable);
        this.iconView = itemView.findViewById(R.id.tile_icon);
        // The title and text views are found through NPFog.d ids, not R.id names.
        this.titleView = itemView.findViewById(NPFog.d(2144409289));
        this.textView = itemView.findViewById(NPFog.d(2144409410));
        this.contentView = itemView.findViewById(R.id.notification_content);
        this.bodyView = itemView.findViewById(R.id.notification_body);
        this.subTextView = itemView.findViewById(R.id.notification_sub_text);
        // This layout must have the text view; a missing one fails here.
        textView.setMaxLines(maxLines);
        // dp to px: 40 dp at density 2.75 gives 110 px.
        int size = Math.round(iconSizeDp * itemView.getResources().getDisplayMetrics().density);
        // The icon must have layout params, as it does when inflated inside a parent.
        iconView.getLayoutParams().width = size;
        iconView.getLayoutParams().height = size;
    }

    /** A tile whose layout names its title tile_label; a holder of data alone passes no view. */
    protected NotificationPreviewTile(TileContext tileContext, View itemView, boolean clickable) {
        super(tileContext, itemView, clickable);
        // A holder with no itemView gets null for every view.
        this.iconView = itemView != null ? itemView.findViewById(R.id.tile_icon) : null;
        this.titleView = itemView != null ? itemView.findViewById(R.id.tile_label) : null;
        this.textView = itemView != null ? itemView.findViewById(R.id.notification_content) : null;
        // Here contentView and textView are the same view.
        this.contentView = textView;
        this.bodyView = itemView != null ? itemView.findViewById(R.id.notification_body) : null;
        this.subTextView = itemView != null ? itemView.findViewById(R.id.notification_sub_text) : null;
    }
}
