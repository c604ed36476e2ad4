package app.launcher;

import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

/** A row with a single label that is not tapped. */
public class SimpleTile extends ItemViewHolder {
    public final TextView labelView;

    public SimpleTile(TileContext tileContext, ViewGroup parent) {
        super(tileContext, AnimationUtils.inflate(parent, R.layout.tile_text), false);
        // tile_text must contain a view with id tile_label, or labelView is null.
        this.labelView = itemView.findViewById(R.id.tile_label);
    }
}
