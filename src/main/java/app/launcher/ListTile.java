package app.launcher;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import dralalio.launcher.R;

/** A row that holds a short list of views of its own, stacked top to bottom. */
public class ListTile extends ItemViewHolder {
    public final LinearLayout listView;

    public ListTile(TileContext tileContext, ViewGroup parent) {
        super(tileContext, AnimationUtils.inflate(parent, R.layout.tile_list), false);
        // The cast holds only while tile_list's root view is a LinearLayout; any other root throws
        // here.
        this.listView = (LinearLayout) itemView;
    }
}
