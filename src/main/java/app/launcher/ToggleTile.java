package app.launcher;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A labelled row with an on/off switch. With dense set the row drops its minimum height, as in
 * lists of many switches.
 */
public class ToggleTile extends ItemViewHolder {
    public final TextView labelView;
    public final CompoundButton toggle;
    public final boolean dense;

    public ToggleTile(TileContext tileContext, ViewGroup parent, boolean dense) {
        super(tileContext, AnimationUtils.inflate(parent, R.layout.tile_toggle), true);
        this.labelView = itemView.findViewById(R.id.tile_label);
        this.toggle = itemView.findViewById(R.id.tile_toggle);
        this.dense = dense;
        // 0 lifts the layout's minimum, so the row is only as tall as its content.
        if (dense) itemView.setMinimumHeight(0);
    }
}
