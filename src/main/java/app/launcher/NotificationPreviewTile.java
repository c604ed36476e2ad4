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

    public NotificationPreviewTile(TileContext tileContext, View itemView, boolean clickable,
            int maxLines, int iconSizeDp) {
        super(tileContext, itemView, clickable);
        this.iconView = itemView.findViewById(R.id.tile_icon);
        this.titleView = itemView.findViewById(NPFog.d(2144409289));
        this.textView = itemView.findViewById(NPFog.d(2144409410));
        textView.setMaxLines(maxLines);
        int size = Math.round(iconSizeDp * itemView.getResources().getDisplayMetrics().density);
        iconView.getLayoutParams().width = size;
        iconView.getLayoutParams().height = size;
    }
}
