package app.launcher;

import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

/** A labelled row whose tap the screen handles, through the callbacks it was given. */
public class CallbackTile extends ItemViewHolder {
    public final TextView labelView;
    public final TileCallbacks callbacks;

    public CallbackTile(TileContext tileContext, ViewGroup parent, TileCallbacks callbacks) {
        super(tileContext, AnimationUtils.inflate(parent, R.layout.tile_text), true);
        // tile_label must exist in tile_text, or findViewById returns null.
        this.labelView = itemView.findViewById(R.id.tile_label);
        this.callbacks = callbacks;
    }
}
