/*
 * Holds the two views of a widget tile offered for adding, the preview image and the title, found
 * once in the item view for the caller to fill.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import np.NPFog;

/** A widget offered for adding: its preview image and its name. */
public class WidgetPreviewTile extends ItemViewHolder {
    public final ImageView previewView;
    public final TextView titleView;

    public WidgetPreviewTile(TileContext tileContext, View itemView) {
        super(tileContext, itemView, true);
        // Both views are looked up once here, and the final fields keep them for the tile's life.
        this.previewView = itemView.findViewById(R.id.tile_icon);
        this.titleView = itemView.findViewById(NPFog.d(2144409289));
    }
}
