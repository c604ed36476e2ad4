package app.launcher;

import android.view.View;
import android.widget.ImageView;

/** The holder of a row whose icon is drawn with a shadow, to read on a wallpaper. */
public class ShadowViewHolder extends ItemViewHolder {
    public final ImageView imageView;

    public ShadowViewHolder(TileContext tileContext, View itemView, ImageView imageView) {
        // This row kind always passes true to ItemViewHolder.
        super(tileContext, itemView, true);
        this.imageView = imageView;
    }
}
