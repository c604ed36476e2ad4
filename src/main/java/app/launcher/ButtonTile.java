package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** A row that is one label: a button, a header, an empty-state line. */
public class ButtonTile extends ItemViewHolder {
    public final TextView labelView;

    public ButtonTile(TileContext tileContext, View itemView, boolean clickable) {
        super(tileContext, itemView, clickable);
        // Null when the layout has no view with the id tile_label.
        this.labelView = itemView.findViewById(R.id.tile_label);
    }
}
