package app.launcher;

import android.view.View;

/** A row that shows an animation while its content loads; the factory starts the animation. */
public class LoadingTile extends ItemViewHolder {
    public LoadingTile(TileContext tileContext, View itemView, boolean clickable) {
        super(tileContext, itemView, clickable);
    }
}
