package app.launcher;

import android.view.ViewGroup;

import dralalio.launcher.R;

/** Keeps a row's place while its content is not there yet; it shows nothing and takes no taps. */
public class PlaceholderTile extends ItemViewHolder {
    public PlaceholderTile(TileContext tileContext, ViewGroup parent) {
        // The tile is only the inflated padding layout; it binds no item data.
        super(tileContext, AnimationUtils.inflate(parent, R.layout.home_tile_padding), false);
    }
}
