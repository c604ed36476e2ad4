package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** A row that removes something when tapped, marked by the delete icon it is given. */
public class DeleteTile extends ItemViewHolder {
    public final ImageView iconView;
    public final TextView labelView;

    public DeleteTile(TileContext tileContext, ViewGroup parent, Drawable icon) {
        super(tileContext, AnimationUtils.inflate(parent, R.layout.tile_action), true);
        // findViewById returns null if tile_action lacks these ids.
        this.iconView = itemView.findViewById(R.id.tile_icon);
        this.labelView = itemView.findViewById(R.id.tile_label);
        // The icon is set once here; labelView's text is not set here.
        iconView.setImageDrawable(icon);
    }
}
