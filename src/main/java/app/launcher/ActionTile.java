package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** A row with an icon and a label that runs an action when tapped; the icon may be left out. */
public class ActionTile extends ItemViewHolder {
    public final ImageView iconView;
    public final TextView labelView;
    public final boolean showsIcon;

    public ActionTile(TileContext tileContext, ViewGroup parent, boolean showsIcon) {
        super(tileContext, AnimationUtils.inflate(parent, R.layout.tile_action), true);
        this.iconView = itemView.findViewById(R.id.tile_icon);
        this.labelView = itemView.findViewById(R.id.tile_label);
        this.showsIcon = showsIcon;
        iconView.setVisibility(showsIcon ? View.VISIBLE : View.GONE);
    }
}
